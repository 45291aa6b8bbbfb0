/*
 * Builds join condition text from columns. Each column is named through
 * DataFoundationHelper.getColumnName from its table's and its own business names, and the names
 * are joined by an operator. Both methods return a list with at most one expression, or an empty
 * list when the input cannot form a join.
 */
package com.torvevia.mds.services.join.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.join.ISQLJoinGenerator;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Writes join expressions in the data foundation's SQL: "TABLE"."COLUMN" names, delimited as
 * their tables and columns are, joined by the SQL operator. The outer type is kept on the join,
 * not written into the expression.
 */
public class SQLJoinGenerator implements ISQLJoinGenerator {

	private final IConnectionSolver solver;

	private final DataFoundation dataFoundation;

	public SQLJoinGenerator(IConnectionSolver solver, DataFoundation dataFoundation) {
		this.solver = solver;
		this.dataFoundation = dataFoundation;
	}

	public IConnectionSolver getSolver() {
		return solver;
	}

	public DataFoundation getDataFoundation() {
		return dataFoundation;
	}

	/**
	 * Maps each comparison operator to its SQL token; any other constant gives null, which
	 * generateSQLJoinExpressions turns into an empty list.
	 */
	private static String getSqlOperator(JoinOperator operator) {
		switch (operator) {
		case EQUAL:
			return "=";
		case NOT_EQUAL:
			return "<>";
		case GREATER:
			return ">";
		case GREATER_OR_EQUAL:
			return ">=";
		case LESS:
			return "<";
		case LESS_OR_EQUAL:
			return "<=";
		default:
			return null;
		}
	}

	/**
	 * The first two arguments are passed as null, so only the table's and the column's business
	 * names go into the name.
	 */
	private static String getName(Column column) {
		return DataFoundationHelper.getColumnName(null, null, column.getTable().getBusinessName(),
				column.getBusinessName());
	}

	public List<String> generateSQLJoinExpressions(Column leftColumn, Column rightColumn, JoinOperator operator,
			Outer outer) {
		String sqlOperator = getSqlOperator(operator);
		if (leftColumn == null || rightColumn == null || sqlOperator == null) {
			return Collections.emptyList();
		}
		List<String> expressions = new ArrayList<String>(1);
		// No spaces are put around the operator: with names N1 and N2 and LESS_OR_EQUAL the single
		// expression is N1<=N2.
		expressions.add(getName(leftColumn) + sqlOperator + getName(rightColumn));
		return expressions;
	}

	public List<String> generateSQLJoinExpressions(List<Column> leftColumns, List<Column> rightColumns) {
		// Needs at least one pair and lists of equal length, because columns are paired by index:
		// left column i is compared with right column i.
		if (leftColumns.isEmpty() || leftColumns.size() != rightColumns.size()) {
			return Collections.emptyList();
		}
		StringBuilder expression = new StringBuilder();
		for (int i = 0; i < leftColumns.size(); i++) {
			if (i > 0) {
				expression.append(" AND ");
			}
			// Every pair uses '=' with no spaces, and pairs are joined by " AND ": two pairs give
			// N1=N2 AND N3=N4.
			expression.append(getName(leftColumns.get(i))).append('=').append(getName(rightColumns.get(i)));
		}
		List<String> expressions = new ArrayList<String>(1);
		expressions.add(expression.toString());
		return expressions;
	}
}
