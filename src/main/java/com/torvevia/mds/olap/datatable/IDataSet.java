/*
 * Gives a data set's name and its data tables, as one list, one by index, or as a count.
 */
package com.torvevia.mds.olap.datatable;

import java.util.List;

/**
 * Named set of data tables.
 */
public interface IDataSet
{
	public String getName();

	public List<? extends IDataTable> getTables();

	public IDataTable getTable(int index);

	public int getTablesCount();
}
