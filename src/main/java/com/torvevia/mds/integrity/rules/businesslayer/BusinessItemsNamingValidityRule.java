/*
 * Declares rule CIR 01404, a low-cost business-layer rule that applies to business items and
 * universes. It hands the check to a BusinessItemsNamingValidityRuleExecutor created on each call
 * of createExecutor. Unlike the other business-layer rules here except QueryRule, it overrides
 * neither hasDependencies nor getDependencies, so it adds no connection dependency of its own.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessItemsNamingValidityRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class BusinessItemsNamingValidityRule extends MdsRule {

	// --------------------------------------------------------------------------
	// Constants
	// --------------------------------------------------------------------------
	
	public static final String RULE_ID = "CIR 01404";
	
	// --------------------------------------------------------------------------
	// Construction
	// --------------------------------------------------------------------------
	
	public BusinessItemsNamingValidityRule() {
		super(	RULE_ID, 
				Messages.getString("RULE_BUSINESS_ITEM_NAMING_VALIDITY_NAME"),
				Messages.getString("RULE_BUSINESS_ITEM_NAMING_VALIDITY_DESC"),
				Cost.LOW,
				RuleCategory.BusinessLayer);
	}

	// --------------------------------------------------------------------------
	// MdsRule Overrides
	// --------------------------------------------------------------------------

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		// The first adapter found decides. An object that adapts to neither a business item nor a
		// universe is not checked by this rule.
		if (getAdapter(checkedObject, BusinessItem.class) != null)
			return true;
		if (getAdapter(checkedObject, Universe.class) != null)
			return true;

		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Each call returns a fresh executor bound to this rule.
		return new BusinessItemsNamingValidityRuleExecutor(this);
	}		
}
