/*
 * Declares the prompt rule: it applies to objects adaptable to Prompt, Universe or DataFoundation,
 * rates as low cost and runs its checks through PromptExecutor. Unlike LovRule it does not
 * override the dependency methods.
 */
package com.torvevia.mds.integrity.rules.lov;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.lov.internal.PromptExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.universe.Universe;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class PromptRule extends MdsRule {

	public static final String RULE_ID = "CIR 01601";

	public PromptRule() {
		super(RULE_ID, Messages.getString("RULE_PROMPT_VALIDITY_NAME"),
				Messages.getString("RULE_PROMPT_VALIDITY_DESC"), Cost.LOW, RuleCategory.ParametersAndListsOfValues);
	}

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		// Adapters are tried in order and the first match returns true; false only when none
		// adapts.
		if (getAdapter(checkedObject, Prompt.class) != null) {
			return true;
		}
		if (getAdapter(checkedObject, Universe.class) != null) {
			return true;
		}
		if (getAdapter(checkedObject, DataFoundation.class) != null) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// A new executor bound to this rule is returned on each call.
		return new PromptExecutor(this);
	}

}
