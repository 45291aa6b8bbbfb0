/*
 * Reports unresolved references for any object that adapts to a Universe or a DataFoundation. The
 * actual scan is left to a BrokenDependenciesExecutor built for this rule.
 */
package com.torvevia.mds.integrity.rules.dependencies;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.dependencies.internal.BrokenDependenciesExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class BrokenDependenciesRule extends MdsRule {

	public static final String RULE_ID = "CIR 01800"; //$NON-NLS-1$

	public BrokenDependenciesRule() {
		super(RULE_ID, Messages.getString("RULE_BROKENDEPENDENCIES_VALIDITY_NAME"), //$NON-NLS-1$
				Messages.getString("RULE_BROKENDEPENDENCIES_VALIDITY_DESC"), Cost.MEDIUM, //$NON-NLS-1$
				RuleCategory.ConnectionsAndDependencies);
	}

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		// The Universe adapter is tried first and the DataFoundation adapter second. An object
		// that adapts to neither makes the rule not apply, so it is never executed for that
		// object.
		if (getAdapter(checkedObject, Universe.class) != null) {
			return true;
		} else if (getAdapter(checkedObject, DataFoundation.class) != null) {
			return true;
		}
		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Each call builds a new executor bound to this rule instance.
		return new BrokenDependenciesExecutor(this);
	}

}
