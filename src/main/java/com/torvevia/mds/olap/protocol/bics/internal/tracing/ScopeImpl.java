/*
 * A timed, nested tracing scope that collects the events recorded in the statistic sink while it
 * is open. Each scope keeps an index into the sink's full event list. On close it takes the events
 * from that index to the end and hands the new index to its outer scope, so those events are not
 * claimed twice. It also freezes its elapsed time and formatted text and pops itself from the
 * sink, and a printer chosen at construction renders the opening and closing text.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.StatisticSink;

import java.util.ArrayList;
import java.util.List;

final class ScopeImpl implements StatisticSink.Scope {

  private final List<StatisticSink.BicsEvent> scopeBicsEvents = new ArrayList<StatisticSink.BicsEvent>();
  private final StatisticSink statisticSink;
  private final String scopeIdentifier;
  private final String scopeName;
  private final Object[] scopeDetails;
  private final StatisticSink.Scope outerScope;
  private final int nestingLevel;
  private final long scopeStartTime;
  private final ScopePrettyPrinter printer;
  private long elapsedTime;
  private String formattedScopeString;
  /**
   * Position in the sink's event list from which this scope has yet to collect; inner scopes
   * advance it when they close.
   */
  private int bicsEventIndex;
  private boolean isClosed;

  ScopeImpl(final String scopeIdentifier, final String scopeName, final int bicsEventIndex, final StatisticSink.Scope outerScope, final StatisticSink statisticSink, final Object ... scopeDetails) {
    this.statisticSink = statisticSink;
    this.outerScope = outerScope;
    this.scopeIdentifier = scopeIdentifier;
    this.scopeName = scopeName;
    this.scopeDetails = scopeDetails == null ? new Object[0] : scopeDetails;
    this.scopeStartTime = getCurrentTimeMillis();
    // Root scopes are at level 0, and each level of nesting adds one.
    this.nestingLevel = evalNestingLevel(outerScope);
    this.bicsEventIndex = bicsEventIndex;
    this.isClosed = false;
    this.printer = ScopePrettyPrinter.Factory.create(this);
  }

  private static int evalNestingLevel(final StatisticSink.Scope outerScope) {
    final int nestingLevel;
    if (outerScope != null) {
      nestingLevel = outerScope.getNestingLevel()+1;
    } else {
      nestingLevel = 0;
    }
    return nestingLevel;
  }

  @Override
  public boolean isNull() {
    return false;
  }

  @Override
  public String getIdentifier() {
    return scopeIdentifier;
  }

  @Override
  public String getName() {
    return scopeName;
  }

  @Override
  public List<StatisticSink.BicsEvent> getBicsEvents() {
    return scopeBicsEvents;
  }

  @Override
  public boolean isClosed() {
    return isClosed;
  }

  @Override
  public StatisticSink.Scope getOuterScope() {
    return outerScope;
  }

  @Override
  public Object[] getDetails() {
    return scopeDetails;
  }

  @Override
  public int getNestingLevel() {
    return nestingLevel;
  }

  @Override
  public int getBicsEventIndex() {
    return this.bicsEventIndex;
  }

  @Override
  public void setBicsEventIndex(final int newBicsEventIndex) {
    this.bicsEventIndex = newBicsEventIndex;
  }

  @Override
  public long getElapsedTime() {
    // Open scopes report -1 because elapsedTime is set only on close.
    return isClosed() ? elapsedTime: -1;
  }

  @Override
  public void addBicsEvents(final List<StatisticSink.BicsEvent> bicsEvents){
    scopeBicsEvents.addAll(bicsEvents);
  }

  @Override
  public String close() {
    // Closed is set first so the printer reads the measured elapsed time rather than -1.
    isClosed = true;
    // Only the first close does the work. Later calls return the cached text without popping the
    // sink again.
    if (formattedScopeString == null) {
      saveElapsedTime();
      saveScopeEvents();
      formattedScopeString = printer.getFormattedClosingScope();
      if (null != outerScope) {
        // Passing the index up makes the outer scope skip the events this scope already took.
        outerScope.setBicsEventIndex(bicsEventIndex);
      }
      ((StatisticSinkImpl) statisticSink).popScope();
    }
    return formattedScopeString;
  }


  @Override
  public String toString() {
    if (formattedScopeString != null) {
      return formattedScopeString;
    } else if (!isClosed()) {
      return printer.getFormattedOpeningScope();
    }
    // A closed scope without cached text collects its pending events first, so the closing text
    // lists them.
    saveScopeEvents();
    return printer.getFormattedClosingScope();
  }

  private void saveScopeEvents(){
    final List<StatisticSink.BicsEvent> events = statisticSink.getAllBicsEvents();
    final int newBICSEventIndex =  events.size();
    // E.g. with index 3 and 7 events in the sink, events 3 to 6 are added and the index becomes 7;
    // with no new events nothing is added.
    if (newBICSEventIndex > this.bicsEventIndex) {
      addBicsEvents( events.subList(this.bicsEventIndex, newBICSEventIndex));
    }
    setBicsEventIndex(newBICSEventIndex);
  }

  private void saveElapsedTime(){
    elapsedTime = getCurrentTimeMillis() - this.scopeStartTime;
  }

  private static long getCurrentTimeMillis(){
    return System.currentTimeMillis();
  }

}
