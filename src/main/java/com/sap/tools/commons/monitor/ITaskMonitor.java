/*
 * Progress-reporting contract: start a task, name subtasks, report work, and read or set
 * cancellation.
 */
package com.sap.tools.commons.monitor;

public interface ITaskMonitor {
    int UNKNOWN = -1;

    void beginTask(String name, int totalWork);

    boolean isCanceled();

    void setCanceled(boolean value);

    void subTask(String name);

    void worked(int work);

}
