package com.torvevia.mds.integrity.rules.inputcolumns;

import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.integrity.rules.inputcolumns.internal.InputColumnValidityRule;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data foundation Input Column rule : data type of the input column and its
 * related prompt should match
 */
public class InputColumnPromptDataTypeValidityRule extends InputColumnValidityRule {

	public static final String RULE_ID = "CIR 01141"; //$NON-NLS-1$

	// List of the incompatible prompt associated to an input column, in order to show the
	// list of incompatible prompts in error messages
	private Map<InputColumn, Prompt> incompatiblePrompts = new HashMap<InputColumn, Prompt>();

	public InputColumnPromptDataTypeValidityRule() {
		super(RULE_ID,
			Messages.getString("RULE_ICDATATYPE_VALIDITY_NAME"), //$NON-NLS-1$
			Messages.getString("RULE_ICDATATYPE_VALIDITY_DESC")); //$NON-NLS-1$
	}

	@Override
	public List<InputColumn> getInputColumnsInError(ITaskMonitor monitor) {
		List<InputColumn> incompatibleICs = new ArrayList<InputColumn>();
		// The rule instance holds this map between runs. Entries from a previous run are cleared
		// before getExtraInfo reads the new ones.
		incompatiblePrompts.clear();

		for (InputColumn ic : icList) {
			// One unit per column, whether flagged or not. This matches the executor's total of
			// getInputColumnsList().size().
			monitor.worked(1);
			if (ic.getPrompt() != null) {
				// The column's data type is converted with DataFoundationHelper before it is
				// compared with the prompt's data type.
				if (DataFoundationHelper.getDataType(ic.getDataType()) != ic.getPrompt().getDataType()) {
					incompatibleICs.add(ic);
					incompatiblePrompts.put(ic, ic.getPrompt());
				}
			}
		}

		return incompatibleICs;
	}

	@Override
	public CIMessage getErrorMessage() {
		return CIMessage.RULE_IC_INCOMPATIBLE_DATATYPES_MSG;
	}

	@Override
	public Object[] getExtraInfo(InputColumn ic) {
		Prompt prompt = incompatiblePrompts.get(ic);
		// A column not flagged in the last run has no entry. Only its own name is returned then.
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
