/*
 * Declares the list-of-values rule: it applies to objects adaptable to Lov, Universe or
 * DataFoundation, rates as medium cost, runs its checks through LovExecutor, and declares a
 * dependency on a database connection.
 */
package com.torvevia.mds.integrity.rules.lov;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.lov.internal.LovExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Universe;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.RuleDependency;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class LovRule extends MdsRule {

	public static final String RULE_ID = "CIR 01600";

	public LovRule() {
		super(RULE_ID, Messages.getString("RULE_LOV_VALIDITY_NAME"),
				Messages.getString("RULE_LOV_VALIDITY_DESC"), Cost.MEDIUM, RuleCategory.ParametersAndListsOfValues);
	}

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		// Adapters are tried in order and the first match returns true; false only when none of
		// the three adapts.
		if (getAdapter(checkedObject, Lov.class) != null) {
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
		return new LovExecutor(this);
	}

	// declare a connection dependency
	@Override
	public boolean hasDependencies() {
		// Returning true pairs with getDependencies, which supplies the connection dependency.
		return true;
	}

	@Override
	public RuleDependency[] getDependencies() {
		// A new array holding one connection dependency is built on each call.
		return new RuleDependency[] { createConnectionDependency() };
	}
}
