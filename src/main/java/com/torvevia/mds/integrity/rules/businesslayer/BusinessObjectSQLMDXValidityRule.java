/*
 * Declares rule CIR 01401, a high-cost business-layer rule for business objects, calculated
 * members, named sets, folders and universes. isFor accepts an object when any of those adapters
 * is found. createExecutor returns a new BusinessObjectSQLMDXValidityExecutor bound to this rule,
 * and the dependency overrides declare exactly one connection dependency.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessObjectSQLMDXValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class BusinessObjectSQLMDXValidityRule extends MdsRule {

	// --------------------------------------------------------------------------
	// Constants
	// --------------------------------------------------------------------------
	
	public static final String RULE_ID = "CIR 01401";
	
	// --------------------------------------------------------------------------
	// Construction
	// --------------------------------------------------------------------------
	
	public BusinessObjectSQLMDXValidityRule() {
		// Name and description come from Messages when the rule is created, and the category
		// places it in the business-layer group.
		super(	RULE_ID, 
				Messages.getString("RULE_BUSINESS_OBJECT_SQL_NAME"),
				Messages.getString("RULE_BUSINESS_OBJECT_SQL_DESC"),
				Cost.HIGH,
				RuleCategory.BusinessLayer);
	}

	// --------------------------------------------------------------------------
	// MdsRule Overrides
	// --------------------------------------------------------------------------

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		// Filters are absent from this list, unlike in BusinessObjectBindingValidityRule, so an
		// object that adapts only to Filter is rejected here. The order of the checks changes only
		// how many getAdapter calls run, never the result.
		if (getAdapter(checkedObject, BusinessObject.class) != null)
			return true;
		
		if (getAdapter(checkedObject, CalculatedMember.class) != null)
			return true;
		
		if (getAdapter(checkedObject, NamedSet.class) != null)
			return true;

		if (getAdapter(checkedObject, Folder.class) != null)
			return true;

		if (getAdapter(checkedObject, Universe.class) != null)
			return true;

		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		return new BusinessObjectSQLMDXValidityExecutor(this);
	}

	
	// --------------------------------------------------------------------------
	// HasDependencies Overrides
	// --------------------------------------------------------------------------

	@Override
	public boolean hasDependencies() {
		// Always true, matching getDependencies, which returns a one-element array.
		return true;
	}

	@Override
	public RuleDependency[] getDependencies() {
		return new RuleDependency[] {createConnectionDependency()};
	}
	
}
