package com.torvevia.mds.olap.protocol.bics;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that is responsible to collect all the statistic sinks. Always be
 * warned, the collected sinks have to be emptied via {@link #dumpAll()},
 * otherwise they are kept in memory.
 */
public class StatisticSinkCollection {
  /**
   * Plain ArrayList without synchronization; the singleton is shared, so concurrent add and dump
   * calls are not coordinated by this class.
   */
  private final List<StatisticSink> sinks = new ArrayList<StatisticSink>();

  public static StatisticSinkCollection getInstance() {
    return LazyHolder.INSTANCE;
  }

  /**
   * Add a sink to the collection.
   *
   * @param sink
   *          the statistic sink
   */
  public void add(final StatisticSink sink) {
    // Added sinks stay referenced until dumpAll() runs, so memory grows with each sink added.
    this.sinks.add(sink);
  }

  /**
   * Dump all the bics events, that are collected so far, and empty the
   * collection.
   *
   * @return the bics events of all sinks
   */
  public List<StatisticSink.BicsEvent> dumpAll() {
    final List<StatisticSink.BicsEvent> events = new ArrayList<StatisticSink.BicsEvent>();
    for (final StatisticSink sink : sinks) {
      events.addAll(sink.getAllBicsEvents());
    }
    // Clears only after every sink's events have been copied. Sinks added after this point start a
    // new batch.
    sinks.clear();
    return events;
  }

  /**
   * Dump all RFCtraces
   *
   * @return traces as String
   */
  public List<String> dumpAllRFCTraces() {
    final List<String> rfcTraces = new ArrayList<String>();
    for (final StatisticSink sink : sinks) {
      rfcTraces.addAll(sink.getRFCTraces());
    }
    return rfcTraces;
  }

  private StatisticSinkCollection() {
  }

  /**
   * Holder idiom: INSTANCE is created on the first getInstance() call, and class initialization
   * guarantees it is created once, even across threads.
   */
  private static class LazyHolder {
    static final StatisticSinkCollection INSTANCE = new StatisticSinkCollection();
  }
}
