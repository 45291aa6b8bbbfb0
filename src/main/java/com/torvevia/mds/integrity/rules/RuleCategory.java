/*
 * Groups MDS rules into a fixed set of categories, each holding a message key for its display
 * label. get maps a rule to its category, and getLabel turns that key into text through Messages.
 */
package com.torvevia.mds.integrity.rules;

import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.sap.checkintegrity.core.Rule;

public enum RuleCategory {
	
	ConnectionsAndDependencies("CATEGORY_CONNECTIONS_AND_DEPENDENCIES"),
	Tables("CATEGORY_TABLES"),
	InputColumns("CATEGORY_INPUT_COLUMNS"),
	Joins("CATEGORY_JOINS"),
	BusinessLayer("CATEGORY_BUSINESS_LAYER"),
	ParametersAndListsOfValues("CATEGORY_PROMPTS_AND_LOVS");
	
	// --------------------------------------------------------------------------
	// Static
	// --------------------------------------------------------------------------
	public static RuleCategory get(Rule rule) {
		// Rules that are not MdsRule instances have no category, so callers get null rather than a
		// ClassCastException.
		if (!(rule instanceof MdsRule))
			return null;
		
		return ((MdsRule) rule).getRuleCategory();
	}
	
	// --------------------------------------------------------------------------
	// Data
	// --------------------------------------------------------------------------
	
	private final String labelId;

	// --------------------------------------------------------------------------
	// Construction
	// --------------------------------------------------------------------------
	
	private RuleCategory(String labelId) {
		this.labelId = labelId;
	}
	
	// --------------------------------------------------------------------------
	// Methods
	// --------------------------------------------------------------------------

	public String getLabel() {
		// The key is resolved on every call, not once at construction.
		return Messages.getString(labelId);
	}



	
	
}
