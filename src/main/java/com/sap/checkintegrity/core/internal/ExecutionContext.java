package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.Collections;
import java.util.List;

/**
 * Execution Context of one Rule.
 */
public class ExecutionContext {
	private Rule rule;

	private Object checkedObject;

	private RuleDependency[] dependencies;

	// Rules depending on me.
	private List<ExecutionContext> dependentContext = Collections.emptyList();

	// Number of dependencies this rule is still waiting for.
	private int blockingCount;

	/** Executor currently using this context (resource). */
	private IRuleExecutor executor;

	/** Monitor used for this execution. */
	private ITaskMonitor taskMonitor;

	private IRuleStatus status;

	/**
	 * Creates a rule context.
	 * 
	 * @param rule may not be <code>null</code>
	 * @param checkedObject the object checked by the rule
	 */
	public ExecutionContext(Rule rule, Object checkedObject) {
		this.rule = rule;
		this.checkedObject = checkedObject;

		// Null, not an empty array, when the rule has no dependencies.
		dependencies = rule.hasDependencies() ? rule.getDependencies() : null;
		// Example: a rule with 3 dependencies starts at 3 and needs 3 decrements before it can
		// run.
		blockingCount = dependencies == null ? 0 : dependencies.length;
	}

	public Rule getRule() {
		return rule;
	}

	public Object getCheckedObject() {
		return checkedObject;
	}

	/**
	 * Get the current executor.
	 * 
	 * @return <code>null</code> if not yet executed.
	 */
	public IRuleExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(IRuleExecutor executor) {
		this.executor = executor;
	}

	public ITaskMonitor getTaskMonitor() {
		return taskMonitor;
	}

	public void setTaskMonitor(ITaskMonitor monitor) {
		taskMonitor = monitor;
	}

	/**
	 * Get the status setted after rule execution.
	 * 
	 * @return <code>null</code> if has not been finished
	 */
	public IRuleStatus getStatus() {
		return status;
	}

	public void setStatus(IRuleStatus status) {
		this.status = status;
	}

	public RuleDependency[] getDependencies() {
		return dependencies;
	}

	/** Dependent rule's execution context. */
	public List<ExecutionContext> getDependentContext() {
		return dependentContext;
	}

	public void setDependentContext(List<ExecutionContext> context) {
		dependentContext = context;
	}

	public int getBlockingCount() {
		return blockingCount;
	}

	/**
	 * Returns the count left after this call. Calling it when nothing is still blocking throws
	 * IllegalStateException.
	 */
	public int decreaseBlockingCount() {
		if (blockingCount == 0) {
			throw new IllegalStateException();
		}

		return --blockingCount;
	}

	// --------------------------------------------------------------------------
	// Object
	// --------------------------------------------------------------------------

	@Override
	public String toString() {
		return rule.toString();
	}
}
