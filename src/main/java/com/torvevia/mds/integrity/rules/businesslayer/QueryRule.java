/*
 * Declares rule CIR 01700, a medium-cost business-layer rule that applies to queries and
 * universes. It leaves the check to a QueryExecutor created on each call of createExecutor, and it
 * overrides no dependency methods.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.QueryExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class QueryRule extends MdsRule {

	// --------------------------------------------------------------------------
	// Constants
	// --------------------------------------------------------------------------
	
	public static final String RULE_ID = "CIR 01700";
	
	// --------------------------------------------------------------------------
	// Construction
	// --------------------------------------------------------------------------
	
	public QueryRule() {
		// Cost.MEDIUM places this rule between the low-cost naming rule and the high-cost SQL/MDX
		// and binding rules in this package.
		super(	RULE_ID, 
				Messages.getString("RULE_QUERY_VALIDITY_NAME"),
				Messages.getString("RULE_QUERY_VALIDITY_DESC"),
				Cost.MEDIUM,
				RuleCategory.BusinessLayer);
	}

	// --------------------------------------------------------------------------
	// MdsRule Overrides
	// --------------------------------------------------------------------------

	@Override
	public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
		// An object qualifies if it adapts to a Query or to a Universe, and anything else is
		// rejected.
		if (getAdapter(checkedObject, Query.class) != null)
			return true;

		if (getAdapter(checkedObject, Universe.class) != null)
			return true;

		return false;
	}

	@Override
	public IRuleExecutor createExecutor() {
		// Each call builds a new executor bound to this rule instance.
		return new QueryExecutor(this);
	}

}
