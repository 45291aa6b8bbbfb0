package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.IContextProvider;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleStatus;
import com.sap.tools.commons.exception.CanceledOperationException;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.logging.Level;

/**
 * Thread used to execute some rules. One next ready rule ({@link Rule}),
 * executes it's dependency and update dependants rule's status. This thread
 * finished if there're no more rule to execute.
 */
public class IntegrityThread extends Thread {
	/** Thread's name. */
	private static final String NAME = "Check integrity"; //$NON-NLS-1$

	/** Manager. */
	private RuleScheduler manager;

	/** Number of rule executed by this thread. */
	private int nbExecutedRule;

	/** Rule's context (thread resource). */
	private boolean createContextCalled;
	private Object ruleThreadContext;

	/**
	 * If this thread is working on a group with high affinity cost.
	 * 
	 * @see Rule#getAffinityCost()
	 */
	private boolean highCostAffinity;

	/**
	 * Current checked object, may be <code>null</code> only if this thread has
	 * not yet executed a Rule.
	 */
	private Object checkedObject;

	public IntegrityThread(RuleScheduler manager) {
		super(NAME);

		if (manager == null) {
			throw new IllegalArgumentException();
		}

		this.manager = manager;
	}

	// --------------------------------------------------------------------------
	// Loop
	// --------------------------------------------------------------------------

	@Override
	public void run() {
		try {
			runChecked();

		} catch (Throwable t) {
			// Unexpected runtime exception !
			IntegrityHelper.LOGGER.log(Level.SEVERE, t.getMessage(), t);

		} finally {
			// Runs whether or not the loop finished normally. If no rule ever ran, no context was
			// created and nothing is disposed.
			disposeThreadContext(checkedObject);

			// Finished
			manager.threadDone(this);
			// Cleared after threadDone, so the thread no longer holds the scheduler once it has
			// reported completion.
			manager = null;
		}
	}

	// --------------------------------------------------------------------------
	// IntegrityThread
	// --------------------------------------------------------------------------

	/**
	 * @return number of rules executed by this thread.
	 */
	public int getNbExecutedRule() {
		return nbExecutedRule;
	}

	/**
	 * If this thread is working on a group with a high affinity cost.
	 * 
	 * @return default is <code>false</code>
	 */
	public boolean isHighCostAffinity() {
		return highCostAffinity;
	}

	/**
	 * If this thread work on a group with a high affinity cost.
	 * 
	 * @param value
	 */
	public void setHighCostAffinity(boolean value) {
		highCostAffinity = value;
	}

	/**
	 * Execute rules until there is no more rule to execute.
	 */
	private void runChecked() {
		Object context = null;
		boolean getContext = true;
		ExecutionContext current;

		while ((current = manager.getNextContext(this)) != null) {

			// The context and checked object come from the first rule only. Every later rule on
			// this thread runs against them.
			if (getContext) {
				getContext = false;
				checkedObject = current.getCheckedObject();
				context = getThreadContext(checkedObject);

			}

			// One more rule executed
			nbExecutedRule++;
			Rule rule = current.getRule();

			// Name Thread with this
			this.setName(NAME + " " + rule.getId());//$NON-NLS-1$

			IRuleStatus status;
			try {
				// 1) Execute rule and update context.
				IRuleExecutor executor = rule.createExecutor();

				// About to run, the executor may be started.
				current.setExecutor(executor);
				// The executor is set on the context first, so the scheduler can reach it from
				// aboutToRun onward.
				manager.aboutToRun(current);

				// Rule execution.
				ITaskMonitor monitor = manager.getTaskMonitor(executor);
				current.setTaskMonitor(monitor);

				executor.setCheckedObject(checkedObject);
				// A cancel becomes a cancel status and any other throwable becomes an error
				// status, so every rule ends with a status and the loop continues.
				status = executor.execute(context, monitor);

			} catch (CanceledOperationException e) {
				// Rule execution has been canceled
				status = RuleStatus.createCancel(rule);

			} catch (Throwable e) {
				// Unexpected runtime exception !
				status = IntegrityRuleStatus.createUnexpected(rule, e);

			} finally {
				// Rule execution finished.
				this.setName(NAME);
			}

			// to release monitor's resource (as if finished) if cancelled.
			current.setTaskMonitor(null);

			// Normal rule execution, update context.
			current.setStatus(status);

			// 2) Handle dependent's released status.
			manager.executionDone(current);

			// Release the executor.
			current.setExecutor(null);

			// Ensure that no pending interrupt is set.
			Thread.interrupted();
		}
	}

	private Object getThreadContext(Object checkedObject) {
		// The context is created at most once per thread, even when the provider returns null.
		if (createContextCalled) {
			return ruleThreadContext;
		}

		createContextCalled = true;
		IContextProvider cp = manager.getContextProvider();
		if (cp != null) {
			ruleThreadContext = cp.createContext(checkedObject);
		}

		return ruleThreadContext;
	}

	private void disposeThreadContext(Object checkedObject) {
		if (createContextCalled) {
			try {
				IContextProvider cp = manager.getContextProvider();
				if (cp != null) {
					// A failure during disposal is only logged, so threadDone in run is still
					// reached.
					cp.disposeContext(checkedObject, ruleThreadContext);
				}

			} catch (Throwable t) { // NOSONAR
				IntegrityHelper.LOGGER.log(Level.SEVERE, t.getMessage(), t);
			}

			ruleThreadContext = null;
		}
	}

}
