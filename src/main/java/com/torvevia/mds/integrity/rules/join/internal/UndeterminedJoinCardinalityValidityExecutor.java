/*
 * Reports an error for a join whose expression is empty, or whose declared cardinality is CUNKNOWN
 * between two different tables. Only join properties are read, so no connection test runs first.
 */
package com.torvevia.mds.integrity.rules.join.internal;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.join.UndeterminedJoinCardinalityValidityRule;

public class UndeterminedJoinCardinalityValidityExecutor extends AbstractJoinExecutor {

	public UndeterminedJoinCardinalityValidityExecutor(UndeterminedJoinCardinalityValidityRule rule) {
		super(rule);
	}

	@Override
	protected boolean doTestConnection() {
		// No database access is needed, so the parent skips testConnection.
		return false;
	}

	/**
	 * Here we check the undetermined joins (i.e. which cardinality is
	 * unknown or the expression is empty)
	 * 
	 * @see com.torvevia.mds.integrity.rules.join.internal.AbstractJoinExecutor#validate(com.torvevia.mds.datafoundation.SQLJoin)
	 */
	@Override
	protected void validate(SQLJoin join) {
		Cardinality c = join.getCardinality();
		Table leftTable = join.getLeftTable();
		Table rightTable = join.getRightTable();
		String expr = join.getExpression();

		// An empty expression is reported and the method returns, so the same join is never
		// reported twice; wrap returns an empty string unchanged.
		if (expr.length() == 0) {
			String fdn = join.getDataFoundation().getBusinessName();

			addError(join, new Exception(wrap(expr, 150)), CIMessage.RULE_UNDETERMINED_JOIN_CARDINALITY_VALIDITY_MSG, expr, fdn);
			return;
		}

		// Tables are compared by reference, so self-joins and joins with both tables null are not
		// flagged for unknown cardinality.
		if ((c == Cardinality.CUNKNOWN) && (leftTable != rightTable)) {
			String fdn = join.getDataFoundation().getBusinessName();

			addError(join, new Exception(wrap(expr, 150)), CIMessage.RULE_UNDETERMINED_JOIN_CARDINALITY_VALIDITY_MSG, expr, fdn);
			return;
		}
	}
}
