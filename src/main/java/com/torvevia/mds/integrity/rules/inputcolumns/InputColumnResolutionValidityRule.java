/*
 * Flags input columns that are mandatory yet have neither a prompt nor any values, and reports
 * each under the not-resolved message with only its business name as argument.
 */
package com.torvevia.mds.integrity.rules.inputcolumns;

import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.integrity.rules.inputcolumns.internal.InputColumnValidityRule;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Data foundation Input Column rule : mandatory input columns should have a
 * prompt or values
 */
public class InputColumnResolutionValidityRule extends InputColumnValidityRule {

	public static final String RULE_ID = "CIR 01140"; //$NON-NLS-1$

	public InputColumnResolutionValidityRule() {
		super(RULE_ID,
			Messages.getString("RULE_ICRESOLUTION_VALIDITY_NAME"), //$NON-NLS-1$
			Messages.getString("RULE_ICRESOLUTION_VALIDITY_DESC")); //$NON-NLS-1$
	}

	@Override
	public List<InputColumn> getInputColumnsInError(ITaskMonitor monitor) {
		List<InputColumn> unassignedICs = new ArrayList<InputColumn>();

		// icList is the set of input columns collected by isFor in the base class. Calling worked
		// once per column matches the total the executor passed to beginTask.
		for (InputColumn ic : icList) {
			monitor.worked(1);
			// A null values list counts the same as an empty one. For example, a mandatory column
			// with no prompt and an empty list is reported, while a column that is not mandatory
			// is never reported.
			if (ic.isMandatory() && ic.getPrompt() == null && (ic.getValues() == null || ic.getValues().isEmpty())) {
				unassignedICs.add(ic);
			}
		}
		return unassignedICs;
	}

	@Override
	public CIMessage getErrorMessage() {
		return CIMessage.RULE_IC_VALIDITY_NOT_RESOLVED_MSG;
	}

	@Override
	public Object[] getExtraInfo(InputColumn ic) {
		return new Object[] {
			ic.getBusinessName()
		};
	}

}
