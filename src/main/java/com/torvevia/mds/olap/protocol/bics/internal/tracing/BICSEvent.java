/*
 * Immutable event that pairs a source object with a text content, used by the tracing listeners.
 * The static factory turns a scope into an event whose content is the scope's own string form.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.dsl.commons.event.Event;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;

public class BICSEvent implements Event {
  private final Object source;
  private final String content;

  private BICSEvent(BICSClient client, String content) {
    this.source = client;
    this.content = content;
  }

  private BICSEvent(String source, String name) {
    this.source = source;
    this.content = name;
  }

  @Override
  public Object getSource() {
    return source;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String toString() {
    return String.format("Event %s %s", content, source.toString());
  }

  /**
   * Content is scope.toString(). For a ScopeImpl that is its formatted opening text while the
   * scope is open, and its closing text once it is closed.
   */
  public static BICSEvent createFromScope(String source, StatisticSink.Scope scope) {
    return new BICSEvent(source, scope.toString());
  }
}
