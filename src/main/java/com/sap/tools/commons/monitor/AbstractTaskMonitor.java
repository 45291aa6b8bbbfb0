/*
 * Keeps the cancel flag and the current task name for a progress monitor, and turns beginTask and
 * subTask calls into setTaskName and setTaskCost calls for subclasses, which must also implement
 * worked.
 */
package com.sap.tools.commons.monitor;

public abstract class AbstractTaskMonitor implements ITaskMonitor {
    private boolean canceled;
    private String taskName;

    private static boolean isEmpty(String str) {
        return (str == null) || (str.length() == 0);
    }

    public void beginTask(String name, int totalWork) {
        taskName = isEmpty(name) ? "" : name; //$NON-NLS-1$
        setTaskName(taskName);
        setTaskCost(totalWork);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean value) {
        canceled = value;
    }

    public void subTask(String name) {
        // For example, after beginTask("Build"), subTask("compile") shows 'Build: compile' and
        // subTask(null) restores 'Build'.
        if (isEmpty(name))
            name = taskName;
        else {
            if (!isEmpty(taskName)) {
                name = taskName + ": " + name; //$NON-NLS-1$
            }
        }
        setTaskName(name);
    }

    protected abstract void setTaskName(String name);

    protected abstract void setTaskCost(int cost);
}
