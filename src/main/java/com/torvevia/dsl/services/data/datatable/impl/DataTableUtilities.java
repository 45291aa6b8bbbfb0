/*
 * Builds a one-row table named ERROR describing an exception, with columns for its class name, its
 * message and its stack trace.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;

/**
 * Set of utilities methods for DataTables.
 */
public class DataTableUtilities
{
	static public DataTable getErrorTable(Exception e)
	{
		DataTableImpl table = new DataTableImpl("ERROR");
		table.newDataColumn("Exception", String.class);
		table.newDataColumn("Message", String.class);
		// The stack is stored as the StackTraceElement array itself, hence the Object type; the
		// message cell may be null.
		table.newDataColumn("Stack", Object.class);

		// The row is made after the three columns so values can be set by column index 0 to 2.
		DataRowImpl row = table.newDataRow();
		row.setValue(0, e.getClass().getName());
		row.setValue(1, e.getMessage());
		row.setValue(2, e.getStackTrace());

		return table;
	}
}
