/*
 * Holds a name and an ordered list of DataTables with no duplicates. Tables are added and removed
 * through this class, while readers get a read-only view of the same list that reflects later
 * changes.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataSet;
import com.torvevia.dsl.services.data.datatable.DataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of a DataSet to hold a collection of DataTables.
 */
public class DataSetImpl implements DataSet
{
	/**
	 * Name of this DataSet
	 */
	private String name = "";

	/**
	 * Collection of DataTables that are held by this DataSet
	 */
	private final List<DataTable> tables = new ArrayList<>();

	public DataSetImpl()
	{

	}

	public DataSetImpl(final String name)
	{
		this.name = name;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public List<DataTable> getTables()
	{
		// The view wraps the live list, so it changes with later adds and removes but cannot be
		// modified itself.
		return Collections.unmodifiableList(tables);
	}

	@Override
	public DataTable getTable(int index) {
		return tables.get(index);
	}

	@Override
	public int getTablesCount() {
		return tables.size();
	}
	
	public void setName(String name)
	{
		this.name = name;
	}

	public void addTable(DataTable dataTable)
	{
		// Duplicates are judged by equals; a table already present is not added a second time.
		if (!tables.contains(dataTable))
		{
			tables.add(dataTable);
		}
	}

	public void removeTable(DataTable dataTable)
	{
		// Removes the first table equal to the given one; nothing happens when none is present.
		if (tables.contains(dataTable))
		{
			tables.remove(dataTable);
		}
	}

	public void clearTables()
	{
		tables.clear();
	}
}
