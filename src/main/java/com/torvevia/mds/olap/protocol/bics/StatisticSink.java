package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.tracing.StatisticSinkImpl;
import com.sap.ip.bi.base.application.IApplicationBase;

import java.util.List;

public interface StatisticSink {

  interface Scope{

    /**
     * Constant indicate that it is not currently possible to measure this
     * elapsed time.
     */
    long UNKNOWN_ELAPSEDTIME = -1L;

    /**
     * Get the name of this Scope.
     *
     * @return the Scope name
     */
    String getName();

    /**
     * Close the current scope and return the dump of the trace since the scope
     * was opened.
     *
     * @return the dump of the trace since the scope was opened
     */
    String close();

    /**
     * Get the identifier of this Scope.
     *
     * @return the identifier of this Scope
     */
    String getIdentifier();

    /**
     * Get the list of {@link BicsEvent}s done between the open and the close of
     * the current scope.
     *
     * @return the list of {@link BicsEvent}s done between the open and the close
     *         of the current scope.
     */
    List<BicsEvent> getBicsEvents();

    /**
     * Add the list of <code>BicsEvent</code>
     *
     * @param bicsEvts
     *          the events to add
     */
    void addBicsEvents(List<BicsEvent> bicsEvts);

    /**
     * Get the current index of this Scope inside the outerScope.
     *
     * @return the current index of this Scope inside the outerScope.
     */
    int getBicsEventIndex();

    /**
     * Set the current index of this Scope inside the outerScope.
     *
     * @param index
     *          current index of this Scope inside the outerScope.
     */
    void setBicsEventIndex(int index);

    /**
     * Return if the Scope was already closed.
     *
     * @return if the Scope was already closed.
     */
    boolean isClosed();

    /**
     * Get the Scope containing this one.
     *
     * @return the scope containing this one.
     */
    Scope getOuterScope();

    /**
     * Get the details of this Scope.
     *
     * @return the details of this Scope
     */
    Object[] getDetails();

    /**
     * May be UNKNOWN_ELAPSEDTIME (-1) when the time cannot be measured. Check for it before
     * summing or averaging, otherwise totals are skewed by -1 per scope.
     */
    long getElapsedTime();

    /**
     * Depth of this scope within its chain of outer scopes, as reported by the implementation.
     */
    int getNestingLevel();

    /**
     * Return if this Scope is NULL.
     *
     * @return if this Scope is NULL
     */
    boolean isNull();

  }

  /**
   * Interface representing one event
   */
  interface BicsEvent{

    /**
     * Get the name of the event
     *
     * @return the name of the event.
     */
    String getName();

    /**
     * Get the index of the event inside the scope in which it was executed.
     * Used for debuging purpose.
     *
     * @return the index of the event inside the scope in which it was executed.
     */
    int getIndex();

    /**
     * Get the gross runtime of this event.
     *
     * @return the gross runtime of this event.
     */
    long getGrossRuntime();

  }

  /**
   * Gives the RFC traces recorded by this sink; StatisticSinkCollection concatenates these across
   * sinks.
   */
  List<String> getRFCTraces();

  /**
   * Events from this sink; StatisticSinkCollection.dumpAll() gathers these from every registered
   * sink.
   */
  List<BicsEvent> getAllBicsEvents();

  String dump();

  /**
   * Opens a scope under this sink; details are stored and later exposed through
   * Scope.getDetails().
   */
  Scope createScope(String scopeName, Object... details);

  void dispose();

  class Factory{
    /**
     * Builds a new StatisticSinkImpl on every call, bound to the given application and collection;
     * sinks are never reused here.
     */
    public static StatisticSink create(IApplicationBase application,StatisticSinkCollection sinks) {
      return new StatisticSinkImpl(application,sinks);
    }

  }
}
