/*
 * Declares rule CIR 01400, a high-cost business-layer rule covering business objects, filters,
 * calculated members, named sets, folders and universes. isFor accepts an object when it adapts to
 * any of those types. createExecutor returns a new BusinessObjectBindingValidityExecutor bound to
 * this rule, and getDependencies declares a single connection dependency, which hasDependencies
 * reflects by returning true.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessObjectBindingValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class BusinessObjectBindingValidityRule extends MdsRule {

	// --------------------------------------------------------------------------
	// Constants
	// --------------------------------------------------------------------------
	
	public static final String RULE_ID = "CIR 01400";
	
	// --------------------------------------------------------------------------
	// Construction
	// --------------------------------------------------------------------------
	
	public BusinessObjectBindingValidityRule() {
		super(	RULE_ID, 
				Messages.getString("RULE_BUSINESS_OBJECT_BINDING_NAME"),
				Messages.getString("RULE_BUSINESS_OBJECT_BINDING_DESC"),
				Cost.HIGH,
				RuleCategory.BusinessLayer);
	}

	// --------------------------------------------------------------------------
	// MdsRule Overrides
	// --------------------------------------------------------------------------

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		// The six checks are independent and each returns true on success, so their order only
		// affects how many getAdapter calls run. This list includes Filter, which
		// BusinessObjectSQLMDXValidityRule does not accept.
		if (getAdapter(checkedObject, BusinessObject.class) != null)
			return true;
		
		if (getAdapter(checkedObject, Filter.class) != null)
			return true;
		
		if ( getAdapter(checkedObject, CalculatedMember.class) != null)
			return true;

		if ( getAdapter(checkedObject, NamedSet.class) != null)
			return true;
		if (getAdapter(checkedObject, Folder.class) != null)
			return true;

		if (getAdapter(checkedObject, Universe.class) != null)
			return true;

		// Reached only when none of the six adapters is found.
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		return new BusinessObjectBindingValidityExecutor(this);
	}

	
	// --------------------------------------------------------------------------
	// HasDependencies Overrides
	// --------------------------------------------------------------------------

	@Override
	public boolean hasDependencies() {
		// Kept true to match getDependencies, which always returns one dependency.
		return true;
	}

	@Override
	public RuleDependency[] getDependencies() {
		// A new array and connection dependency are built on every call.
		return new RuleDependency[] {createConnectionDependency()};
	}
	
	
}
