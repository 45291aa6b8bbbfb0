/*
 * Warns for each table that has no primary key, checking either one table or all non-derived
 * tables of the data foundation. doExecute picks the list, then loops over it with progress and
 * cancel checks, and returns null.
 */
package com.torvevia.mds.integrity.rules.table.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.table.TablePrimaryKeyRule;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default implementation of {@link IRuleExecutor} for {@link TablePrimaryKeyRule}.
 */
public class TablePrimaryKeyExecutor extends AbstractDBRuleExecutor
{
	public TablePrimaryKeyExecutor(TablePrimaryKeyRule rule)
	{
		super(rule);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
	{
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);

		// Get tables to check
		List<Table> tables = getTables(checkedObject);
		// The object to check could be a table or the data foundation.
		if (checkedObject instanceof Table)
		{
			// A checked object that is itself a Table is checked alone, even if it is a derived
			// table.
			tables = Collections.singletonList((Table) checkedObject);
		}
		else if (getAdapter(checkedObject, Table.class) == null)
		{
			// When the object does not adapt to a table, the list is rebuilt from the data
			// foundation, skipping derived tables; otherwise the getTables result is kept.
			List<Table> allTables = getDataFoundation().getTables();
			tables = new ArrayList<Table>(allTables.size());
			for (Table table : allTables)
			{
				if (table instanceof DerivedTable)
				{
					continue;
				}
				tables.add(table);
			}
		}

		if (!tables.isEmpty())
		{
			monitor.beginTask(taskName, tables.size());

			for (Table table : tables)
			{
				checkCanceled();
				monitor.subTask(table.getBusinessName());
				// Only a null primary key triggers the warning.
				if (table.getPrimaryKey() == null)
				{
					addWarning(table, null, CIMessage.RULE_TABLE_HAS_NO_PRIMARYKEY_MSG, table.getBusinessName());
				}
				monitor.worked(1);
			}
		}
		return null;
	}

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
			// The fallback assumes the object adapts to a data foundation.
			DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
			List<Table> allTables = dataFoundation.getTables();
			tables = new ArrayList<Table>(allTables.size());
			for (Table t : allTables)
			{
				if (t instanceof DerivedTable)
				{
					continue;
				}
				tables.add(t);
			}
		}
		return tables;
	}

}
