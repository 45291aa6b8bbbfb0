/*
 * Declares rule CIR 01403, a high-cost business-layer rule that applies only within OLAP
 * universes. isFor finds the universe either from a business item or from the checked object
 * itself, then tests it with UniverseHelper.isOlapUniverse. createExecutor returns a new
 * BusinessItemsMDXSpecificExecutor bound to this rule, and getDependencies declares one connection
 * dependency.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessItemsMDXSpecificExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class BusinessItemsMDXSpecificRule extends MdsRule {

	// --------------------------------------------------------------------------
	// Constants
	// --------------------------------------------------------------------------
	
	public static final String RULE_ID = "CIR 01403";
	
	// --------------------------------------------------------------------------
	// Construction
	// --------------------------------------------------------------------------
	
	public BusinessItemsMDXSpecificRule() {
		super(	RULE_ID, 
				Messages.getString("RULE_OLAP_MDX_NAME"),
				Messages.getString("RULE_OLAP_MDX_DESC"),
				Cost.HIGH,
				RuleCategory.BusinessLayer);
	}

	// --------------------------------------------------------------------------
	// MdsRule Overrides
	// --------------------------------------------------------------------------

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		//It only applies to business items of olap universes or olap universes
		Universe universe = null;
		BusinessItem bi = getAdapter(checkedObject, BusinessItem.class);
		
		// A business item takes priority: once one is found, the Universe adapter is not tried and
		// the item's own universe is used instead.
		if (bi != null) {
			universe = UniverseHelper.getUniverse(bi);
		}
		else {
			universe = getAdapter(checkedObject, Universe.class);
		}
		// The result is false when no universe was found, for example for a business item whose
		// universe lookup yields null, and false when the universe is not OLAP.
		return universe != null && UniverseHelper.isOlapUniverse(universe);
	}

	@Override
	public IRuleExecutor createExecutor() {
		return new BusinessItemsMDXSpecificExecutor(this);
	}

	@Override
	public boolean hasDependencies() {
		return true;
	}

	@Override
	public RuleDependency[] getDependencies() {
		// A new array and dependency are created on each call.
		return new RuleDependency[] { createConnectionDependency() };
	}

	
	
	
	
}
