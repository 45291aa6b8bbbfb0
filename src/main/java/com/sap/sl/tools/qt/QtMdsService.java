/*
 * Holds a QT instance and a connection solver, built through create, to detect a calculated
 * column. QT builds parse SQL for the expression on the table's data foundation. The solver's data
 * foundation service then asks the database for the columns that this SQL returns. The first of
 * these columns, renamed to the display name, is the result.
 */
package com.sap.sl.tools.qt;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.sap.connectivity.foundation.api.CSException;

import java.util.List;

/**
 * QtMdsService.java
 * The QT services that need a connection to the database of a data foundation. It pushes the
 * QT parsing of an MDS object and reads back what the database gives for it.
 */
public final class QtMdsService {

	private final QT qt;

	private final IConnectionSolver connectionSolver;

	/**
	 * Private, so instances come only from create.
	 */
	private QtMdsService(QT qt, IConnectionSolver connectionSolver) {
		this.qt = qt;
		this.connectionSolver = connectionSolver;
	}

	public static QtMdsService create(QT qt, IConnectionSolver connectionSolver) {
		return new QtMdsService(qt, connectionSolver);
	}

	/**
	 * Detects the column that a calculated column expression gives on a table: the parse SQL of
	 * the expression is described by the database of the data source, and the column it returns
	 * takes the given name.
	 * 
	 * @param job
	 *            the job on the connection of the table
	 * @param dataSource
	 *            the data source the expression is evaluated against
	 * @param table
	 *            the table containing the calculated column
	 * @param columnName
	 *            name, as displayed to user, of the column
	 * @param expression
	 *            the sql expression defining the calculated column
	 * @return the detected column, with the data type the database gives
	 * @throws QTException
	 *             when the expression cannot be parsed or gives no column
	 * @throws CSException
	 *             when the database cannot describe the parse SQL
	 */
	public Column detectCalculatedColumn(Job job, DataSource dataSource, SQLTable table, String columnName, String expression)
			throws QTException, CSException {
		// Any data source that is not an SQLDataSource gets native SQL parsing.
		boolean nativeSql = !(dataSource instanceof SQLDataSource);
		ParseExpressionService expressionService = qt.newParseExpressionService(table.getDataFoundation(), connectionSolver);
		String sql = QtMdsHelper.getCalculatedColumnParseSql(expressionService, job, table, expression, columnName, nativeSql);
		List<Column> columns = connectionSolver.getDataFoundationService().getColumns(job, dataSource, sql);
		if (columns.isEmpty()) {
			// If no column comes back, the expression is treated as invalid SQL, and the SQL text
			// is put into the exception.
			throw new QTException(QTErrorCode.InvalidSQL, null, sql);
		}
		// Only the first column is used: if the SQL gives two, the second is ignored.
		Column column = columns.get(0);
		// Sets the business name on the returned column object itself.
		column.setBusinessName(columnName);
		return column;
	}
}
