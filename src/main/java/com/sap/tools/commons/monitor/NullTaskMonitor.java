/*
 * Monitor that discards all progress reports and keeps only the cancel flag, for callers that need
 * a monitor but show no progress.
 */
package com.sap.tools.commons.monitor;

public class NullTaskMonitor implements ITaskMonitor {
    private boolean canceled = false;

    public void beginTask(String taskName, int totalWork) {
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean value) {
        canceled = value;
    }

    public void subTask(String name) {
    }

    public void worked(int work) {
    }

}
