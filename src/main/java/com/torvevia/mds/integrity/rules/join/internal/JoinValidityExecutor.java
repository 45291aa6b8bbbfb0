package com.torvevia.mds.integrity.rules.join.internal;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.join.JoinValidityRule;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.util.List;

public class JoinValidityExecutor extends AbstractJoinExecutor {

	public JoinValidityExecutor(JoinValidityRule rule) {
		super(rule);
	}

	@Override
	protected boolean doTestConnection() {
		return true;
	}

	/**
	 * Here we check that
	 * <ul>
	 * <li>each tables are existing in the datafoundation</li>
	 * <li>each columns participating to the join are existing in a table of a datafoundation</li>
	 * <li>the expression is valid, meaning : returns describes (table metadata information) through a db connection</li>
	 * </ul>
	 * 
	 * @see com.torvevia.mds.integrity.rules.join.internal.AbstractJoinExecutor#validate(com.torvevia.mds.datafoundation.SQLJoin)
	 */
	@Override
	protected void validate(SQLJoin join) {
		// Only a join with both tables missing is rejected here. A single missing table passes and
		// is skipped by checkTable.
		if (!checkLeftAndRightTables(join))
			return;

		checkTable(join, join.getLeftTable(), join.getLeftColumns());
		checkTable(join, join.getRightTable(), join.getRightColumns());
		checkExpression(join);
	}

	private boolean checkLeftAndRightTables(SQLJoin join) {
		if (join.getLeftTable() == null && join.getRightTable() == null) {
			String expr = join.getExpression();
			String fdn = join.getDataFoundation().getBusinessName();

			addError(join, null, CIMessage.RULE_JOIN_VALIDITY_NO_VALID_LINK_MSG, expr, fdn);
			return false;
		}
		return true;
	}

	/**
	 * Check the table is existing in its data foundation and all the given columns are existing in this table
	 * 
	 * @param join the join being checked
	 * @param table a table of the join
	 * @param columns columns from this table participating to the join
	 */
	private void checkTable(SQLJoin join, Table table, List<Column> columns) {
		if (table == null) {
			return;
		}

		DataFoundation df = table.getDataFoundation();
		// Tables that are not attached to a data foundation are not checked.
		if (df == null) {
			return;
		}

		String tbn = table.getBusinessName();
		List<Table> linkedDafoTables = df.getTables();
		// Presence is decided by business name in the table's own data foundation, not by object
		// identity.
		Table linkedTable = EntityListHelper.findByBusinessName(linkedDafoTables, tbn);
		if (linkedTable == null) {
			String fdn = join.getDataFoundation().getBusinessName();
			addError(join, null, CIMessage.RULE_JOIN_VALIDITY_TABLE_NOT_FOUND_MSG, tbn, fdn);

			return;
		}

		List<Column> linkedColumns = linkedTable.getColumns();
		for (Column column : columns) {
			String cn = column.getBusinessName();
			Column linkedColumn = EntityListHelper.findByBusinessName(linkedColumns, cn);
			if (linkedColumn == null) {
				String fdn = join.getDataFoundation().getBusinessName();
				addError(join, null, CIMessage.RULE_JOIN_VALIDITY_COLUMN_NOT_FOUND_MSG, cn, fdn);

				// Only the first missing column of a table is reported.
				return;
			}
		}
	}

	private void checkExpression(SQLJoin join) {
		IConnectionSolver solver = getSolver();
		DataFoundation df = join.getDataFoundation();
		// The stored expression is encoded, so it is decoded against the current foundation and
		// solver before it is parsed.
		DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression(df, join.getEncodedExpression(), solver, solver.getPVL());
		String expr = decoderResult.getDecodedExpression();

		QT qt = QTFactory.newQTInstance();
		ParseExpressionService pes = qt.newParseExpressionService(df, solver);
		try {
			String sql = pes.getJoinParseSQL(expr);
			DescriptionSet descriptions = getJob().describe(sql);
			// An empty describe result counts as an invalid expression and gets the same message
			// as a thrown failure.
			if (descriptions.isEmpty()) {
				addError(join, new Exception(wrap(expr, 150)), CIMessage.RULE_OLAP_INVALID_EXPR_MSG, expr,
						df.getBusinessName());
			}
		} catch (Exception e) {
			// Any parse or describe failure is reported as an error that keeps the cause.
			addError(join, e, CIMessage.RULE_OLAP_INVALID_EXPR_MSG, expr, df.getBusinessName());
		}

	}
}
