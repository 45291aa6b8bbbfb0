/*
 * Reports a throwable raised while a rule was running as an error rule status. createUnexpected
 * formats the message under the id "unexpected_rule_execution" with the rule's name and id.
 */
package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleStatus;
import com.sap.tools.commons.status.Severity;

/** Status used to report internal exception during integrity checking. */
public class IntegrityRuleStatus extends RuleStatus {

	public static IRuleStatus createUnexpected(Rule rule, Throwable t) {
		String name = rule.getName();
		String id = rule.getId();
		return new IntegrityRuleStatus(Severity.ERROR, t, rule, null, "unexpected_rule_execution", name, id); //$NON-NLS-1$
	}

	// --------------------------------------------------------------------------
	// IntegrityRuleStatus
	// --------------------------------------------------------------------------

	public IntegrityRuleStatus(Severity severity, Throwable t, Rule rule,
			ObjectLocation location, String id, Object... arguments) {
		// Every instance passes IntegrityHelper.BUNDLE_NAME with the id, so callers supply only
		// the id and its arguments.
		super(severity, t, rule, location, IntegrityHelper.BUNDLE_NAME, id,
				arguments);
	}
}
