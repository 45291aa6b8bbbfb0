/*
 * Keeps process-wide running counts of open sessions and OLAP connections in one eager singleton.
 * Callers report each open and close, and readers poll the current totals.
 */
package com.sap.sl.proxyconsumption.services.server;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the open sessions and OLAP connections of the bridge's services.
 */
public final class DSLServiceMetricsManager {
    private static final DSLServiceMetricsManager INSTANCE = new DSLServiceMetricsManager();

    /**
     * Atomic counters let threads update and read without locks. Each count only stays right if
     * every open is matched by exactly one close, and unmatched closes can push it below zero.
     */
    private final AtomicLong sessionCount = new AtomicLong();
    private final AtomicLong connectionOLAPCount = new AtomicLong();

    private DSLServiceMetricsManager() {
    }

    public static DSLServiceMetricsManager getInstance() {
        return INSTANCE;
    }

    public void sessionCreated() {
        sessionCount.incrementAndGet();
    }

    public void sessionClosed() {
        sessionCount.decrementAndGet();
    }

    public long getSessionCount() {
        return sessionCount.get();
    }

    public void connectionOLAPOpened() {
        connectionOLAPCount.incrementAndGet();
    }

    public void connectionOLAPClosed() {
        connectionOLAPCount.decrementAndGet();
    }

    public long getConnectionOLAPCount() {
        return connectionOLAPCount.get();
    }
}
