/*
 * Immutable record of one traced call, holding its position, session and statistic identifiers,
 * name and gross runtime, and rendering them as a fixed-width line.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.StatisticSink;

final class EventImpl implements StatisticSink.BicsEvent {

  private final String rfcName;
  private final long grossRuntime;
  private final String sessionId;
  private final String statisticStepUID;
  private final String statisticSessionUID;
  private final int index;

  EventImpl(final int index, final String sessionId, final String statisticSessionUID, final String statisticStepUID, final String rfcName, final long grossRuntime) {
    this.index = index;
    this.sessionId = sessionId;
    this.statisticSessionUID = statisticSessionUID;
    this.statisticStepUID = statisticStepUID;
    this.rfcName = rfcName;
    this.grossRuntime = grossRuntime;
  }

  @Override
  public String getName() {
    return rfcName;
  }

  @Override
  public long getGrossRuntime() {
    return grossRuntime;
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public String toString() {
    // The index is padded to 3 places, the name left-aligned in 30 and the runtime right-aligned
    // in 5, so successive lines stack in columns.
    return String.format( "%3d %s %s %s %-30s grossTime %5d", getIndex(), getFormattedSessionId(), getFormattedSessionUID(), getFormattedStepUID(), rfcName, grossRuntime);
  }

  private String getFormattedSessionId() {
    final String formattedSessionId;
    // Ids longer than six characters keep only their last five, e.g. "ABCDEFGH" becomes "DEFGH";
    // ids of six or fewer characters stay whole.
    if (sessionId.length() > 6) {
      formattedSessionId = sessionId.substring(sessionId.length()-5);
    } else {
      formattedSessionId = sessionId;
    }
    return formattedSessionId;
  }

  private String getFormattedSessionUID() {
    // A null UID prints as empty rather than as "null".
    return statisticSessionUID == null ? "" : statisticSessionUID;
  }

  private String getFormattedStepUID() {
    return statisticStepUID == null ? "" : statisticStepUID;
  }
}
