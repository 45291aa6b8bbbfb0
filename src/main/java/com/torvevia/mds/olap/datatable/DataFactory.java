/*
 * Static factory that returns new tables and data sets typed only by their interfaces, keeping the
 * impl classes out of callers' code.
 */
package com.torvevia.mds.olap.datatable;

import com.torvevia.mds.olap.datatable.impl.DataSet;
import com.torvevia.mds.olap.datatable.impl.DataTable;

/**
 * Creates data sets and tables.
 */
public final class DataFactory
{
	private DataFactory()
	{
	}

	public static IDataTable createNewDataTable(String name)
	{
		return new DataTable(name);
	}

	public static IDataSet createNewDataSet(String name)
	{
		return new DataSet(name);
	}
}
