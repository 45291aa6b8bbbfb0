package com.sap.checkintegrity.core;

import com.sap.tools.commons.status.IStatus;

/**
 * A listener for a rule scheduler.
 *
 */
public interface IRuleSchedulerListener {

    /**
     * Notifies the listener the schedule started.
     */
	void scheduleStart();
    
	/**
     * Notifies the listener an object is going to be run by the scheduler.
     * 
     * @param executor the executor used for this object
     * @param object the object the rule is tested
     */
    void aboutToRun(IRuleExecutor executor,Object object);
    
    /**
     * Notifies the listener executing the rule is complete for an object. 
     * 
     * @param executor the executor for the rule to run.
     * @param object the object checked
     * @param status this status of the rule. Listeners must not modify this object 
     * and should hook up with {@link #scheduleDone(IStatus)} if access to the statuses of 
     * checked object is required.
     */
    void ruleDone(IRuleExecutor executor,Object object,IRuleStatus status);
    
    /**
     * Notifies the listener executing the queue is complete.
     * 
     * @param status the status of the whole execution
     */
    void scheduleDone(IStatus status);
}
