package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.connectionserver.DBDError;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.table.TableStructureRule;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.tools.qt.QtMdsService;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Default implementation of {@link IRuleExecutor} for {@link TableStructureRule}. This rule checks that the structure of table
 * in DataFoundation is consistent with the database.
 */
public class TableStructureExecutor extends AbstractDBRuleExecutor
{
	/**
	 * Created once per execution, after the connection test passes, and shared by every table
	 * check.
	 */
	private CSConnection csConnection;

	public TableStructureExecutor(TableStructureRule rule)
	{
		super(rule);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
	{
		String taskName = getRule().getName();
    	monitor.beginTask(taskName, -1);

		// Only SQLTable instances are checked; other table kinds are never compared with the
		// database.
		List<SQLTable> tables = getTables(checkedObject);
		// The tests must only be done in case of physical tables.
		// Table sources are not checked.
		if (!tables.isEmpty() && testConnection())
		{
	    	monitor.beginTask(taskName, tables.size());

			csConnection = new CSConnection(getDataFoundation().getDataSource(), getSolver());
			for (SQLTable table : tables)
			{
				checkCanceled();
				monitor.subTask(table.getBusinessName());
				checkStructureTable(table);
				monitor.worked(1);
			}
		}
		return null;
	}

	/**
	 * @return the SQL tables to check.
	 */
	private List<SQLTable> getTables(Object checkedObject)
	{
		List<SQLTable> tables;
		// Get all tables contained in the checked object.
		SQLTable table = getAdapter(checkedObject, SQLTable.class);
		if (table != null)
		{
			// Checked object is a table, check only this table.
			tables = Collections.singletonList(table);
		}
		else
		{
			// Checked object is not a SQL table.
			// Check all SQL tables of the data foundation.
			DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
			List<Table> allTables = dataFoundation.getTables();
			tables = new ArrayList<SQLTable>(allTables.size());
			for (Table t : allTables)
			{
				if (t instanceof SQLTable)
				{
					tables.add((SQLTable) t);
				}
			}
		}
		return tables;
	}

	/**
	 * Check that the structure of given table is consistent with the database.
	 * 
	 * @param table
	 *            the table to check.
	 */
	private void checkStructureTable(SQLTable table)
	{
		String tableName = table.getBusinessName();
		List<Column> cols;
		try
		{
			// Call retrieve columns to check that the table exists in the
			// database. If the table doesn't exist in the database, we catch
			// the DBDError(
			// thrown when the table doesn't exist in the database) in order to
			// perform foundation specific reaction.
			cols = getSolver().getDataFoundationService().getColumns(csConnection, getCsProvider(), table);

		}
		catch (DBDError e)
		{
			// The DBDError is raised when the table doesn't exist. In this
			// case, an error is added.
			addError(table, e, CIMessage.RULE_TABLE_STRUCTURE_TABLE_NOT_FOUND_IN_DATASOURCE_MSG, tableName, getDataFoundation().getBusinessName());
			// A table that is not found gets no column comparison.
			return;
		}
		catch(CSException e)
		{
			// Any other connection failure aborts the whole rule rather than reporting only this
			// table.
			throw NestedException.create(e);
		}

		// An empty column list is reported exactly like a table missing from the database.
		if (cols.isEmpty())
		{
			String dfName = getDataFoundation().getBusinessName();
			addError(table, null, CIMessage.RULE_TABLE_STRUCTURE_TABLE_NOT_FOUND_IN_DATASOURCE_MSG, tableName, dfName);
		}
		else
		{
			checkTableColumns(table, cols);
		}
	}

	/**
	 * Check that all columns contained in the physical database exist in the
	 * given table and vice versa (i.e. check that all columns contained in the
	 * table exist in the database).
	 * 
	 * @param sqlTable
	 *            the table to check
	 * @param dbColumns
	 *            the columns contained in the physical database.
	 */
	private void checkTableColumns(SQLTable sqlTable, List<Column> dbColumns)
	{
		String tableName = sqlTable.getBusinessName();
		// Map with the name of database columns as key and values are
		// corresponding column object.
		HashMap<String, Column> databaseColumnsMap = new HashMap<String, Column>();

		// Check that all columns contained in the physical database exist in
		// the
		// given table
		for (Column dbColumn : dbColumns)
		{
			// Columns are matched by business name only. If two database columns share a name, the
			// last one wins in the map.
			String colName = dbColumn.getBusinessName();
			// Store the column in a map to quickly access it to compare
			// datatypes
			// in the other loop over table columns
			databaseColumnsMap.put(colName, dbColumn);
			if (EntityListHelper.findByBusinessName(sqlTable.getColumns(), colName) == null)
			{
				// Columns in the database but not in the table are errors, not warnings.
				addError(sqlTable, null, CIMessage.RULE_TABLE_STRUCTURE_NEW_COLUMN_DETECTED_MSG, colName, tableName);
			}
		}

		// Check that all columns contained in the given table exist in the
		// database
		QtMdsService qtMdsService = QtMdsService.create(QTFactory.newQTInstance(), getSolver());
		for (Column column : sqlTable.getColumns())
		{
			String colName = column.getBusinessName();
			// Get the corresponding database column
			Column dbColumn = databaseColumnsMap.get(colName);
			// A calculated column may have no corresponding database column.
			boolean isCalculatedColumn = column instanceof CalculatedColumn;

			// A calculated column with no database column falls through to the type checks below.
			// The !isCalculatedColumn guard there keeps a null dbColumn from being dereferenced.
			if (dbColumn == null && !isCalculatedColumn)
			{
				// Column not found in the database, add an error.
				addError(sqlTable, null, CIMessage.RULE_TABLE_STRUCTURE_REMOVED_COLUMN_DETECTED_MSG, colName, tableName);
			}
			else
			{
				// An UNDEFINED type is reported on its own, and no type comparison is done for
				// that column.
				if (column.getDataType() == SQLDataType.UNDEFINED)
				{
					// The type is undetermined
					addError(sqlTable, null, CIMessage.RULE_TABLE_STRUCTURE_UNDETERMINED_COLUMN_DATATYPE_MSG, colName, tableName);
				}
				else
				{
					if (!isCalculatedColumn && column.getDataType() != dbColumn.getDataType())
					{
						// The column datatype does not match corresponding
						// database column
						addError(column, null, CIMessage.RULE_TABLE_STRUCTURE_COLUMN_DATATYPE_DOESNT_MATCH_DATASOURCE_MSG, colName, tableName);
					}

					if (isCalculatedColumn)
					{
						CalculatedColumn calculatedColumn = (CalculatedColumn) column;
						boolean nativeSql = calculatedColumn.isNativeExpression();
						
						// nativeSql selects which data source the expression is evaluated against.
						DataSource dataSource = DataFoundationHelper.getDataSource(sqlTable.getDataSource(), nativeSql);
						try
						{
							// The calculated column's type is checked by detecting it from its
							// expression, not by reading a database column.
							Column ccol = qtMdsService.detectCalculatedColumn(getJob(), dataSource, sqlTable, colName, calculatedColumn.getExpression());
							if (calculatedColumn.getDataType() != ccol.getDataType())
							{
								addError(column, null, CIMessage.RULE_TABLE_STRUCTURE_COLUMN_DATATYPE_DOESNT_MATCH_DATASOURCE_MSG, colName, tableName);
							}
						}
						catch (Exception e)
						{
							// A failing expression is reported for this column only, and the
							// remaining columns are still checked.
							addError(column, e, CIMessage.RULE_TABLE_STRUCTURE_CALCULATED_COLUMN_INVALID_SQL_MSG, colName, tableName);
						}
					}
				}
			}
		}
	}
}
