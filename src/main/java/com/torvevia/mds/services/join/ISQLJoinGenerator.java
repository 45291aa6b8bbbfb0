package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;

import java.util.List;

/**
 * Writes the SQL expressions of joins between columns.
 */
public interface ISQLJoinGenerator {

	/**
	 * Returns the candidate expressions of a join between two columns, best first.
	 */
	List<String> generateSQLJoinExpressions(Column leftColumn, Column rightColumn, JoinOperator operator, Outer outer);

	/**
	 * Returns the candidate expressions of an equi-join between the columns of each side, taken in pairs.
	 */
	List<String> generateSQLJoinExpressions(List<Column> leftColumns, List<Column> rightColumns);
}
