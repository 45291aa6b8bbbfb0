/*
 * Declares the integrity rule that tests whether connections can actually be used, accepting
 * relational, OLAP and secured-proxy connections as well as data foundations and universes, whose
 * connections are reached through their data sources. The rule itself only filters candidates in
 * isFor and hands the real work to the ConnectionValidityExecutor it creates in createExecutor.
 */
package com.torvevia.mds.integrity.rules.connection;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.connection.internal.ConnectionValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

/**
 * {@link ConnectionValidityRule} is responsible for checking if connections
 * work properly.
 */
public class ConnectionValidityRule extends MdsRule {

	/**
	 * RULE_ID
	 */
	public static final String RULE_ID = "CIR 01200";

	/**
	 * Creates a new instance of the <code>ConnectionValidityRule</code> class
	 */
	public ConnectionValidityRule() {
		// The name and description are looked up by key in the shared resource bundle; the rule is
		// costed MEDIUM and filed under connections and dependencies.
		super(RULE_ID, Messages.getString("RULE_CONNECTION_IS_NOT_VALID_NAME"), //$NON-NLS-1$
				Messages.getString("RULE_CONNECTION_IS_NOT_VALID_DESC"), //$NON-NLS-1$
				Cost.MEDIUM, RuleCategory.ConnectionsAndDependencies);
	}

	/**
	 * @see com.sap.checkintegrity.core.internal.AbstractRule#isFor(Object,
	 *      com.sap.tools.commons.monitor.ITaskMonitor)
	 */
	@Override
	public boolean isFor(Object object, ITaskMonitor monitor) {
		// Each check asks the adapter mechanism for a view of the object as one type, and the
		// first non-null view accepts it, so an object adaptable to several types is still
		// accepted once. Anything else returns false and the executor is not created for it.
		if (getAdapter(object, RelationalConnection.class) != null) {
			return true;
		}
		if (getAdapter(object, OlapConnection.class) != null) {
			return true;
		}
		if (getAdapter(object, SecuredConnectionProxy.class) != null) {
			return true;
		}
		if (getAdapter(object, DataFoundation.class) != null) {
			return true;
		}
		if (getAdapter(object, Universe.class) != null) {
			return true;
		}
		return false;
	}

	/**
	 * @see com.sap.checkintegrity.core.internal.AbstractRule#createExecutor()
	 */
	@Override
	public IRuleExecutor createExecutor() {
		// A new executor is returned on each call and is bound to this rule, from which it reads
		// the task name shown in the monitor.
		return new ConnectionValidityExecutor(this);
	}
}
