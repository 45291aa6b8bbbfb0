/*
 * Wraps a backend call (an Executable) into a command that can also report system messages, and
 * exposes the sink's own system messages for reading, testing and clearing; the nested Factory
 * builds the implementation from an application object.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.MessageSinkImpl;
import com.sap.ip.bi.base.application.IApplicationBase;

public interface MessageSink {
  public static interface Executable<T> {
    /**
     * Executes the backend call.
     */
    public T execute();
  }

  public static interface CommandWithMessages<T> {
    public T execute();

    public String getSystemMessages();
  }

  public <T> CommandWithMessages<T> createCommand(MessageSink.Executable<T> function);

  public String getSystemMessages();

  public boolean hasSystemMessages();

  public void clearSystemMessages();

  public static class Factory {
    public static MessageSink create(IApplicationBase application) {
      // Each call builds a new sink; nothing is cached or shared.
      return new MessageSinkImpl(application);
    }
  }
}
