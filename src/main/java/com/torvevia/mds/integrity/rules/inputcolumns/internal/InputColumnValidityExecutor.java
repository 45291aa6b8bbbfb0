/*
 * Runs any input-column rule: it sizes progress to the columns the rule collected, asks the rule
 * which columns fail, and records one error per failing column.
 */
package com.torvevia.mds.integrity.rules.inputcolumns.internal;

import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.List;

/**
 * Executor of {@link InputColumnValidityRule}
 */
public class InputColumnValidityExecutor extends AbstractDBRuleExecutor {

	public InputColumnValidityExecutor(InputColumnValidityRule rule) {
		super(rule);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		InputColumnValidityRule rule = (InputColumnValidityRule) getRule();
		String taskName = rule.getName();
		// getInputColumnsList returns the list filled by isFor, so execution depends on isFor
		// having been called on this same rule instance beforehand.
		monitor.beginTask(taskName, rule.getInputColumnsList().size());
		List<InputColumn> icsInError = rule.getInputColumnsInError(monitor);
		for (InputColumn c : icsInError) {
			// The error is attached to the column's table, not to the column itself, using the
			// rule's message and per-column arguments.
			addError(c.getTable(), null, rule.getErrorMessage(), rule.getExtraInfo(c));
		}
		return null;
	}

}
