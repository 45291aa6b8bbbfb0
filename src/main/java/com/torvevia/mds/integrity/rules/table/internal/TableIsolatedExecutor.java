package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.table.TableIsolatedRule;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.Collections;
import java.util.List;

/**
 * Warns about tables that have no join to a table other than themselves.
 */
public class TableIsolatedExecutor extends AbstractDBRuleExecutor
{
	public TableIsolatedExecutor(TableIsolatedRule rule)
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
    	monitor.beginTask(taskName, -1);

		// Join not supported, do nothing
		try
		{
			// When the connection does not support joins, the rule adds no warnings at all. A
			// CSException here is rethrown unchecked and aborts the rule.
			PrmProperties prmProperties = getSolver().getCSService().getPRMProperties(getConnection());
			if (!prmProperties.isJoinSupported())
			{
				return null;
			}
		}
		catch (CSException e)
		{
			throw NestedException.create(e);
		}

		List<Table> tables = getTables(checkedObject);
		if (!tables.isEmpty())
		{
	    	monitor.beginTask(taskName, tables.size());
			for (Table table : tables)
			{
				monitor.subTask(table.getBusinessName());
				checkLinkedTable(table);
				monitor.worked(1);
				// Cancellation is checked after a table, so the current table is always fully
				// checked.
				checkCanceled();
			}
		}
		return null;
	}

	/**
	 * Return tables to check
	 */
	private List<Table> getTables(Object checkedObject)
	{
		List<Table> tables;
		// The object to check could be a table or the data foundation.
		Table table = getAdapter(checkedObject, Table.class);
		if (table != null)
		{
			tables = Collections.singletonList(table);
		}
		else
		{
			DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
			// This is the data foundation's own list, all table kinds included. It is only read
			// here.
			tables = dataFoundation.getTables();
		}
		return tables;
	}

	/**
	 * Check that the given table is linked to another table or not.
	 * 
	 * @param table
	 *            the table to check
	 */
	private void checkLinkedTable(Table table)
	{
		// Search all joins who contains the table to check.
		List<Join> joinWithTable = JoinHelper.getJoins(table);
		// A table with no joins at all gets the same warning as one with only self or auto joins.
		if (joinWithTable.size() == 0)
		{
			// Table is not linked to another table. We add a warning.
			addWarning(table, null, CIMessage.RULE_TABLE_IS_NOT_LINKED_TO_ANOTHER_TABLE_MSG, table.getBusinessName());
		}
		else
		{
			// The table has at least one join, but we must check whether joins
			// are
			// auto joins:
			// check if at least one join links the table to check and one other
			// table.
			boolean isLinkedToAnotherTable = checkJoins(table, joinWithTable);
			if (!isLinkedToAnotherTable)
			{
				addWarning(table, null, CIMessage.RULE_TABLE_IS_NOT_LINKED_TO_ANOTHER_TABLE_MSG, table
						.getBusinessName());
			}
		}
	}

	/**
	 * Check that table is linked to another table (using another join than auto
	 * join)
	 * 
	 * @return true if the table is linked to another table, false otherwise.
	 */
	private boolean checkJoins(Table table, List<Join> joins)
	{
		boolean result = false;
		for (Join join : joins)
		{
			// Don't take auto join in account
			if (join instanceof SQLJoin && ((SQLJoin) join).isAutoJoin())
			{
				continue;
			}
			Table leftTable = join.getLeftTable();
			Table rightTable = join.getRightTable();
			// Skip joins linking the table to itself or missing a table.
			if (leftTable == table && rightTable == table || leftTable == null || rightTable == null)
			{
				continue;
			}
			else
			{
				result = true;
				// One qualifying join is enough.
				break;
			}
		}
		return result;
	}
}
