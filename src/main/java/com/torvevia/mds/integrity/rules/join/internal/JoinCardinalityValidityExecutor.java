/*
 * Checks each SQL join passed to validate by comparing the cardinality detected from the database
 * with the cardinality declared on the join, and adds a warning when they differ or detection
 * fails. A single DetectCardinalityService is built on first use, reused for later joins, and
 * disposed when doExecute ends.
 */
package com.torvevia.mds.integrity.rules.join.internal;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.join.JoinCardinalityValidityRule;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class JoinCardinalityValidityExecutor extends AbstractJoinExecutor {

	/**
	 * Built lazily by getCardinalityService and shared by all joins of one doExecute call;
	 * disposed in that call's finally block.
	 */
	private DetectCardinalityService detectCardinalityService;

	public JoinCardinalityValidityExecutor(JoinCardinalityValidityRule rule) {
		super(rule);
	}

	@Override
	protected boolean doTestConnection() {
		// Detection queries the database, so the parent tests the connection first and validates
		// no join if that test fails.
		return true;
	}

	/**
	 * The execution must dispose the DetectCardinalityService
	 */
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		// The finally block runs on normal return and on any exception from the parent loop, so
		// the service is disposed in both cases.
		try {
			return super.doExecute(checkedObject, monitor);
		} finally {
			if (detectCardinalityService != null) {
				detectCardinalityService.dispose();
			}
		}
	}

	/**
	 * Here we check if the calculated cardinality between the two tables is the same as the one declared in the join
	 * 
	 * @see com.torvevia.mds.integrity.rules.join.internal.AbstractJoinExecutor#validate(com.torvevia.mds.datafoundation.SQLJoin)
	 */
	@Override
	protected void validate(SQLJoin join) {
		// only joins between two distinct tables are checked
		Table leftTable = join.getLeftTable();
		Table rightTable = join.getRightTable();
		// Self-joins are skipped; the null guard lets a join with both tables null fall through to
		// the next check.
		if (leftTable != null && leftTable == rightTable) {
			return;
		}
		// Joins with exactly one table set are skipped, while a join with both tables null still
		// reaches detection.
		if ((leftTable == null) && (rightTable != null) || (leftTable != null) && (rightTable == null)) {
			return;
		}

		Exception ex = null;
		Cardinality c = null;

		// Exceptions from building the service or detecting are kept, not rethrown, so c stays
		// null and a warning is still raised with the exception as its cause.
		try {
			c = getCardinalityService().detectCardinality(join);
		} catch (Exception e) {
			ex = e;
		}

		// A detected CUNKNOWN is accepted: declared ONE_TO_MANY with detected CUNKNOWN gives no
		// warning, but detected null always warns.
		if ((c == null) || ((c != join.getCardinality() && c != Cardinality.CUNKNOWN))) {
			String expr = join.getExpression();
			String fdn = join.getDataFoundation().getBusinessName();

			if (ex == null) {
				// With no caught exception, the cause holds the expression split into
				// 150-character lines, e.g. 320 characters become lines of 150, 150 and 20.
				ex = new Exception(wrap(expr, 150));
			}

			addWarning(join, ex, CIMessage.RULE_JOIN_CARDINALITY_VALIDITY_DIFFERENT_CARDINALITY_MSG, expr, fdn);
		}
	}

	/**
	 * Builds a QT instance, then a parse service bound to the data foundation and solver, then the
	 * detection service bound to the job; a CSException here is caught in validate.
	 */
	private DetectCardinalityService getCardinalityService() throws CSException {
		if (detectCardinalityService == null) {
			QT qt = QTFactory.newQTInstance();
			ParseExpressionService pes = qt.newParseExpressionService(getDataFoundation(), getSolver());
			detectCardinalityService = pes.createDetectCardinalityService(getJob());
		}
		return detectCardinalityService;
	}
}
