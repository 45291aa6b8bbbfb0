package com.torvevia.mds.integrity.rules.inputcolumns;

import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.integrity.rules.inputcolumns.internal.InputColumnValidityRule;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data foundation Input Column rule : input columns that have an associated prompt which is not single valued
 */
public class InputColumnPromptTypeValidityRule extends InputColumnValidityRule {

	public static final String RULE_ID = "CIR 01142"; //$NON-NLS-1$

	// List of the incompatible prompt associated to an input column, in order to show the
	// list of incompatible prompts in error messages
	private Map<InputColumn, Prompt> incompatiblePrompts = new HashMap<InputColumn, Prompt>();

	public InputColumnPromptTypeValidityRule() {
		super(RULE_ID,
			Messages.getString("RULE_ICPROMPTTYPE_VALIDITY_NAME"), //$NON-NLS-1$
			Messages.getString("RULE_ICPROMPTTYPE_VALIDITY_DESC")); //$NON-NLS-1$
	}

	@Override
	public List<InputColumn> getInputColumnsInError(ITaskMonitor monitor) {
		List<InputColumn> incompatibleICs = new ArrayList<InputColumn>();
		// Cleared on each run so getExtraInfo never returns a prompt from an earlier run.
		incompatiblePrompts.clear();

		for (InputColumn ic : icList) {
			// One unit per column, matching the executor's total for this rule.
			monitor.worked(1);
			if (ic.getPrompt() != null) {
				// The constant is on the left, so a null selection type also counts as not
				// single-valued.
				if(!SelectionType.SINGLE_VALUE.equals(ic.getPrompt().getSelectionType())){
					incompatibleICs.add(ic);
					incompatiblePrompts.put(ic, ic.getPrompt());
				}
			}
		}

		return incompatibleICs;
	}

	@Override
	public CIMessage getErrorMessage() {
		return CIMessage.RULE_IC_MULTIVALUED_PROMPT_MSG;
	}

	@Override
	public Object[] getExtraInfo(InputColumn ic) {
		// A column not flagged in the last run has no entry. Only its own name is returned then.
		Prompt prompt = incompatiblePrompts.get(ic);
		if (prompt == null) {
			return new String[] {
				ic.getBusinessName()
			};
		} else
			return new String[] {
				ic.getBusinessName(), prompt.getBusinessName()
			};
	}
}
