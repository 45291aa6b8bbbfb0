/*
 * Gathers the calculated columns of the checked object and, once the connection test passes,
 * validates each one in turn. The checked object may be a single column, a table's columns, or
 * every table of the data foundation. Each column goes through four steps, and the first failure
 * ends its check: the expression must be non-empty, the service must detect a column from it,
 * parse SQL must be generated and, optionally, executed, and the declared data type must equal the
 * detected one. Findings are reported through addError, and doExecute itself always returns null.
 */
package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.table.CalculatedColumnRule;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.sl.tools.qt.QtMdsHelper;
import com.sap.sl.tools.qt.QtMdsService;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This executor checks the expression of a calculated column and its validity with the current database connection.
 * @see CalculatedColumnRule
 */
public class CalculatedColumnExecutor extends AbstractDBRuleExecutor {

	/**
	 * Created on the first call to getMdsService and then reused for every column this executor
	 * checks.
	 */
	private QtMdsService qtMdsService;
	
	public CalculatedColumnExecutor(final CalculatedColumnRule rule) {
		super(rule);
	}

	@Override
	protected IRuleStatus doExecute(final Object checkedObject, final ITaskMonitor monitor) {
		String taskName = getRule().getName();
		// A total of -1 starts the task without a known amount of work; it is restarted with the
		// column count once the list is built.
		monitor.beginTask(taskName, -1);
		
		List<CalculatedColumn> calculatedColumns;
		// Get the calculate column
		if (checkedObject instanceof CalculatedColumn) {
			calculatedColumns = Collections.singletonList((CalculatedColumn)checkedObject);
		}
		// Get the calculate columns from a table
		else if (checkedObject instanceof Table) {
			Table table = (Table)checkedObject;
			List<Column> columns = table.getColumns();
			calculatedColumns = new ArrayList<CalculatedColumn>(columns.size());
			for (Column c : columns) {
				if (c instanceof CalculatedColumn) {
					calculatedColumns.add((CalculatedColumn) c);
				}
			}
		}
		// Get the calculate columns from the data foundation
		else {
			// Neither a column nor a table was passed, so calculated columns are gathered from all
			// tables of the data foundation.
			DataFoundation dataFoundation = getDataFoundation();
			calculatedColumns = new ArrayList<CalculatedColumn>();
			for (Table table : dataFoundation.getTables()) {
				for (Column column : table.getColumns()) {
					if (column instanceof CalculatedColumn) {
						calculatedColumns.add((CalculatedColumn) column);
					}
				}
			}
		}

		// Check each calculated column
		if (!calculatedColumns.isEmpty() && testConnection()) {
			monitor.beginTask(taskName, calculatedColumns.size());
			for (CalculatedColumn calculatedColumn : calculatedColumns) {
				// Checked before each column, so cancellation takes effect between columns.
				checkCanceled();
				monitor.subTask(calculatedColumn.getBusinessName());
				checkCalculatedColumn(calculatedColumn);
				monitor.worked(1);
			}
		}
		return null;
	}
	
	private void checkCalculatedColumn(final CalculatedColumn calculatedColumn) {
		// 1- The calculated column has a null expression.
		String expression = calculatedColumn.getExpression();
		String columnName = calculatedColumn.getBusinessName();
		// Both null and "" are reported here, and the check stops because the later steps need an
		// expression.
		if (expression == null || expression.length() == 0) {
			String dfName = getDataFoundation().getBusinessName();
			addError(calculatedColumn, null, CIMessage.RULE_CALCULATED_COLUMN_EXPRESSION_VALIDITY_EMPTY_EXPRESSION_MSG, columnName, dfName);
			return;
		}

		// 2- Parse expression
		Column detectedColumn;
		SQLTable table = (SQLTable)calculatedColumn.getTable();
		boolean isNative = calculatedColumn.isNativeExpression();
		// The native-expression flag decides which data source the helper returns for detection
		// and SQL generation.
		DataSource dataSource = DataFoundationHelper.getDataSource(table.getDataSource(), isNative);
		// Any exception during detection ends this column's check, since step 4 needs
		// detectedColumn.
		try {
			// Check and get the detected Column
			detectedColumn = getMdsService().detectCalculatedColumn(getJob(), dataSource, table, calculatedColumn.getBusinessName(), calculatedColumn.getExpression());
		} catch (Exception e) {
			addError(calculatedColumn, e, CIMessage.RULE_CALCULATED_COLUMN_EXPRESSION_VALIDITY_NOT_CORRECTLY_PARSED_MSG, columnName, table.getBusinessName());
			return;
		}

		// 3- Define SQL
		try {
			DataFoundation dataFoundation = table.getDataFoundation();
			ParseExpressionService expressionService  = QTFactory.newQTInstance().newParseExpressionService(dataFoundation, getSolver());
			// The SQL is generated as native whenever the chosen data source is not an
			// SQLDataSource.
			boolean nativeSql = !(dataSource instanceof SQLDataSource);
			String sql = QtMdsHelper.getCalculatedColumnParseSql(expressionService, getJob(), table, expression, columnName, nativeSql);
			// Execute the generated SQL only if the data source parameters request a thorough parse
			if (isTHOROUGH_PARSE(table.getDataFoundation())) {
				// Runs only when the data foundation's data source enables thorough parse;
				// otherwise generating the SQL without an exception is the whole check.
				getJob().execute(sql);
			}
		} catch (Exception e) {
			addError(calculatedColumn, e, CIMessage.RULE_CALCULATED_COLUMN_EXPRESSION_VALIDITY_NOT_CORRECTLY_PARSED_MSG, columnName, table.getBusinessName());
			return;
		}
		
		// 4- Check that the data type has been correctly parsed
		SQLDataType actualDataType = calculatedColumn.getDataType();
		SQLDataType expectedDataType = detectedColumn.getDataType();
		// Reports unless both types are non-null and equal, so a null on either side is reported
		// as a mismatch.
		if (!(null != actualDataType && null != expectedDataType && actualDataType.equals(expectedDataType))) {
			addError(calculatedColumn, null, CIMessage.RULE_CALCULATED_COLUMN_DATATYPE_VALIDITY_DIFFERENT_DATATYPE_MSG, calculatedColumn.getBusinessName(), table.getBusinessName());
		}
	}

	private QtMdsService getMdsService() {
		if (qtMdsService == null) {
			qtMdsService = QtMdsService.create(QTFactory.newQTInstance(), getSolver());
		}
		return qtMdsService;
	}
	
	private boolean isTHOROUGH_PARSE(final DataFoundation dataFoundation) {
		// The value is read from the data source parameters under the thorough-parse key.
		String value = dataFoundation.getDataSource().getParameters().get(DynamicParametersDictionary.THOROUGH_PARSE);
		// The match ignores case, so "yes" or "TRUE" enables it, while "1" or a missing (null)
		// value gives false.
		return "True".equalsIgnoreCase(value) || "Yes".equalsIgnoreCase(value); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
