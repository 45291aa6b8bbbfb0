/*
 * Declares rule CIR 01402, a high-cost business-layer rule that accepts filters, folders and
 * universes. isFor selects the objects it applies to, and createExecutor supplies a new
 * BusinessFilterSQLMDXValidityExecutor bound to this rule. The dependency overrides declare a
 * single connection dependency.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessFilterSQLMDXValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class BusinessFilterSQLMDXValidityRule extends MdsRule {

	// --------------------------------------------------------------------------
	// Constants
	// --------------------------------------------------------------------------
	
	public static final String RULE_ID = "CIR 01402";
	
	// --------------------------------------------------------------------------
	// Construction
	// --------------------------------------------------------------------------
	
	public BusinessFilterSQLMDXValidityRule() {
		// Name and description are looked up through Messages once, when the rule is constructed.
		super(	RULE_ID, 
				Messages.getString("RULE_BUSINESS_FILTER_SQL_NAME"),
				Messages.getString("RULE_BUSINESS_FILTER_SQL_DESC"),
				Cost.HIGH,
				RuleCategory.BusinessLayer);
	}

	// --------------------------------------------------------------------------
	// MdsRule Overrides
	// --------------------------------------------------------------------------

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		// Each check returns true as soon as one adapter is found, so the order only decides how
		// many getAdapter calls run, not the result. An object adapting to none of the three types
		// is rejected.
		if (getAdapter(checkedObject, Filter.class) != null)
			return true;

		if (getAdapter(checkedObject, Folder.class) != null)
			return true;

		if (getAdapter(checkedObject, Universe.class) != null)
			return true;

		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		return new BusinessFilterSQLMDXValidityExecutor(this);
	}

	
	
	
	@Override
	public boolean hasDependencies() {
		return true;
	}

	@Override
	public RuleDependency[] getDependencies() {
		// A new array and connection dependency are built on each call.
		return new RuleDependency[] {createConnectionDependency()};
	}
	
}
