package com.sap.checkintegrity.core;

import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * The implementation of a rule executor for use with an {@link IRuleScheduler}. 
 * An instance of this interface computes the status (health) of an object according to the
 * {@link Rule rule} it executes. Once created an instance this  
 * interface must be able to process any number of objects. 
 * In order to submit an object for checking, the rule executor 
 * instance must have been created from a rule that says it accepts that object that is 
 * {@link Rule#isFor(Object, ITaskMonitor)} returns <code>true</code>.
 * 
 * @see {@link Rule#createExecutor()}
 * 
 */
public interface IRuleExecutor {
    
    /**
     * Returns the rule this executor will be running. The value
     * should be the same for the lifetime of the instance and not
     * be null.
     * @return a rule
     */
    Rule getRule();
    
    /**
     * Must be called before the call to {@link #execute(Object, ITaskMonitor)}
     * to let the executor know the object that should be  checked.
     * @param object never null
     */
    void setCheckedObject(Object object);
    
    /**
     * Executes the rule for the given object. 
     * 
     * @param context the context created by the scheduler for this object
     * @param monitor a monitor for this object. Use {@link ITaskMonitor#isCanceled()} regularly.
     * @return status in CANCEL if monitor is canceled or any other execution exception.
     */
    IRuleStatus execute(Object context,ITaskMonitor monitor);
    
    /**
     * Let the executor know {@link #execute(Object, ITaskMonitor)} should react to 
     * cancellation as soon as possible. This is a hook to notify the executor instance
     * that it would be useless to continue execution as the scheduler was cancelled.
     * The instance should cancel its pending execution and return
     * asap. {@link #execute(Object, ITaskMonitor)} should then return a status with
     * {@link Severity#CANCEL}. It is not required that this method sets the 
     * {@link ITaskMonitor} to {@link ITaskMonitor#isCanceled() canceled}.
     */
    void cancel();
}
