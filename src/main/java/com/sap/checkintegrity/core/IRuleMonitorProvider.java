package com.sap.checkintegrity.core;

import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * An interface used to create a monitor instance for a rule executor.
 * When cancellation occurs, it is expected the provided monitor should
 * be set to {@link ITaskMonitor#isCanceled()}
 *
 */
public interface IRuleMonitorProvider {
    
    /**
     * Returns a monitor for this executor.
     * The monitor is expected to be cancelable.
     * @param executor and IRuleExecutor, never null
     * @return an ITaskMonitor non null
     */
    ITaskMonitor getMonitor(IRuleExecutor executor);
}
