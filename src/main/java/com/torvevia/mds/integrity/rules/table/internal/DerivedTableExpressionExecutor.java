/*
 * Checks derived tables, either one table or every derived table of a data foundation: each must
 * have a non-empty SQL expression, and that expression must parse into columns. doExecute collects
 * the tables and tests the connection. It then builds the parse service once, in the parseService
 * field, before looping. For each table, checkExpressionExists runs first, and
 * checkExpressionValidity runs only if it passes. Problems are reported through addError, and
 * doExecute always returns null.
 */
package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.table.DerivedTableExpressionRule;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.StatusHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DerivedTableExpressionExecutor extends AbstractDBRuleExecutor 
{
	/**
	 * Set in doExecute once per run, before any table is validated; checkExpressionValidity reads
	 * it to build the parse SQL.
	 */
	private ParseExpressionService parseService;
	
	public DerivedTableExpressionExecutor(DerivedTableExpressionRule rule) 
	{
		super(rule);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) 
	{
	  	String taskName = getRule().getName();
    	// The total is unknown (-1) until the table list is built; the task is restarted with the
    	// real count once there is work to do.
    	monitor.beginTask(taskName, -1);
		
		// Check that each derived table has a non empty expression defined.
		// The expression of a table is only validated if it exists.
		List<DerivedTable> derivedTables = getDerivedTables(checkedObject);
		// The connection is not tested when there are no derived tables; if the list is empty or
		// the test fails, no table is checked and no error is added here.
		if (!derivedTables.isEmpty() && testConnection())
		{
			parseService = QTFactory.newQTInstance().newParseExpressionService(getDataFoundation(), getSolver());
	    	monitor.beginTask(taskName, derivedTables.size());
	    	for (DerivedTable derivedTable : derivedTables)
	    	{
	    		checkCanceled();
	    		monitor.subTask(derivedTable.getBusinessName());
    			// Skipping the validity check for a missing expression means an empty table gets
    			// only the "empty" error, not also the invalid-SQL one.
    			if (checkExpressionExists(derivedTable))
    			{
    				checkExpressionValidity(derivedTable);
    			}
				monitor.worked(1);
			}
		}
	    return null;
	}


	/**
	 * Returns list of derived tables to check
	 */
	private List<DerivedTable> getDerivedTables(Object checkedObject)
	{
		// Get all derived tables to check
		List<DerivedTable> derivedTables;
		// A checked object that adapts to a derived table is checked alone; otherwise it is
		// treated as a data foundation, e.g. five tables with two derived gives a list of two.
		DerivedTable table = getAdapter(checkedObject, DerivedTable.class);
		if (table != null)
		{
			derivedTables = Collections.singletonList(table);
		}
		else
		{
			DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
			List<Table> tables = dataFoundation.getTables();
			derivedTables = new ArrayList<DerivedTable>(tables.size());
			for (Table t : tables)
			{
				if ( t instanceof DerivedTable)
				{
					derivedTables.add((DerivedTable)t);
				}
			}
		}
		return derivedTables;
	}
	
	/**
	*  Check that an expression is defined for the derived table
	*  @return true if an expression is defined. False otherwise (and error is added)
	*/
	private boolean checkExpressionExists(DerivedTable derivedTable)
	{
		String expression = derivedTable.getExpression();
		// Both null and "" count as missing; a whitespace-only expression passes here and is left
		// to the SQL checks.
		if (expression == null || expression.length() == 0)
		{
			String tableName = derivedTable.getBusinessName();
			String dfName = getDataFoundation().getBusinessName();
			addError(derivedTable, null, CIMessage.RULE_TABLE_DERIVED_EXPRESSION_EMPTY_MSG, tableName, dfName);
			return false;
		}
		return true;
	}

	/**
	 *  Check that an expression is valid
	 */
	private void checkExpressionValidity(DerivedTable derivedTable)
	{
		String expression = derivedTable.getExpression();
		
		DataFoundation dataFoundation = derivedTable.getDataFoundation();
		IConnectionSolver solver = getSolver();
		// The two failure paths, a false result or a caught exception, are merged below into a
		// single error per table.
		boolean result = true;
		Exception exception = null;
		try
		{
			DataFoundationService dataFoundationService = solver.getDataFoundationService();
			String tokenizedSQL =  dataFoundationService.getDerivedTableTokenizedSQL(expression, dataFoundation);
		
			
			// Reject expressions with circular references between derived tables
			IStatus status = dataFoundationService.checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation);
			// A circular reference stops the check here, so the SQL is neither parsed for columns
			// nor executed.
			if (!StatusHelper.isOk(status))
			{
				result = false;
			}
			else
			{
				DataSource prmDataSource = DataFoundationHelper.getDataSourceForPrm(derivedTable.getDataSource());
				String sql =  parseService.getDerivedTableParseSQL(prmDataSource,  expression);
				List<Column> columns = dataFoundationService.getColumns(getJob(), prmDataSource, sql); 			
				// Getting no columns back counts as invalid SQL even though nothing was thrown.
				if (columns.isEmpty())
				{
					result = false;
				}
				
				// The SQL is executed when this flag is set, even if no columns were found; any
				// failure is caught and reported with the exception.
				if (isTHOROUGH_PARSE(dataFoundation))
				{
					getJob().execute(sql);
				}
			}
		}
		catch(Exception e)
		{
			exception = e;
		}
		// The error carries the exception when there is one, or null when the check simply
		// returned a failure.
		if ( (!result) || (exception != null))
		{
			String tableName = derivedTable.getBusinessName();
			String dfName = getDataFoundation().getBusinessName();
			addError(derivedTable, exception, CIMessage.RULE_TABLE_DERIVED_EXPRESSION_INVALID_SQL_MSG, tableName, dfName);
		}
	}

	/**
	 * Indicate if the derived table SQL is also executed, according to the
	 * THOROUGH_PARSE parameter of the data source.
	 * @return true if the SQL must be executed. false otherwise
	 */
	private boolean isTHOROUGH_PARSE(DataFoundation dataFoundation)
	{
		String value = dataFoundation.getDataSource().getParameters().get(DynamicParametersDictionary.THOROUGH_PARSE);
		// The match ignores case, so "TRUE" or "yes" enable execution; a missing value (null), "1"
		// or "on" do not.
		return "True".equalsIgnoreCase(value) || "Yes".equalsIgnoreCase(value);
	}
	
}
