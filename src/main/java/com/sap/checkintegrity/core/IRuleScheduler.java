package com.sap.checkintegrity.core;

import com.sap.checkintegrity.core.internal.RuleScheduler;
import com.sap.tools.commons.status.IStatus;

import java.util.Collection;

/**
 * A rule scheduler is used to execute a set of rules on a specific set of objects.
 * 
 * The rule scheduler still executes one rule at a time for an object but 
 * may execute several objects in parallel. The maximum number of object that may
 * be executed by the scheduler is configured by calling {@link #setMaxThread(int)}.
 * The status for an object will be available only once all the rules have been ran for this
 * object.
 * 
 *
 */
public interface IRuleScheduler {
    
	/**
     * Sets the monitor provider for this scheduler.
     * 
     * @param provider the provider, must not be <code>null</code>
     * @see {@link #execute(Collection, Object)}
     */
    void setMonitorProvider(IRuleMonitorProvider provider);
    
    /**
     * Sets the provider of execution context for an object to the scheduler.
     * 
     * @param provider the provider or <code>null</code> if no context should be used.
     * @see {@link #execute(Collection, Object)}
     */
    void setContextProvider(IContextProvider provider);
    
    /**
     * Returns the maximum number of object to run.
     * @return a value greater than zero.
     */
    int getMaxThread();

    /**
     * Sets the maximum number of threads to run for this scheduler instance.
     * @param value a value greater than zero.
     */
    void setMaxThread(int value);
    
    /**
     * Executes the scheduler with the given set of rules on the given object.
     * {@link #addListener(IRuleSchedulerListener)} can be used to get notified when
     * each objects and the queue are done executing. 
     * 
     * @param rules all possible rules to execute, this value must not be <code>null</code>
     * @param object the object for which the rules should execute
     * @return the status of the execution
     */
    IStatus execute(Collection<? extends Rule> rules,Object object);

    /**
     * Executes the scheduler on the given set of objects.
     * {@link #addListener(IRuleSchedulerListener)} can be used to get notified when
     * each objects and the queue are done executing. 
     * 
     * @param objects the container of objects (object and set of rules) to be checked, this call must not be <code>null</code>
     * @return the status of the execution
     */
    IStatus execute(Collection<CheckedObjectInfo> objects);    

    /**
     * Cancels the execution of this scheduler.
     */
    void cancel();
    
    /**
     * Returns <code>true</code> if the {@link #cancel()} method was called.
     * 
     * @return <code>true</code> if the scheduler was canceled.
     */
    boolean isCanceled();
    /**
     * Adds a listener to this scheduler.
     * @param listener a listener
     */
    void addListener(IRuleSchedulerListener listener);

    /**
     * Removes a listener from this scheduler.
     * @param listener a listener
     */
    void removeListener(IRuleSchedulerListener listener);

    /**
     * A factory to create {@link IRuleScheduler}.
     *
     */
    class Factory {
    	
        /**
         * Creates a new instance for this scheduler.
         * @return a rule scheduler
         */
    	public static IRuleScheduler create(){
            // Callers depend only on the interface. Listeners, providers and the thread limit are
            // settings of the returned instance.
            return RuleScheduler.create();
        }
    }
}
