/*
 * Named, ordered collection of DataTable objects kept in a list. Tables are added or removed only
 * through addTable, removeTable and clearTables. The list handed out by getTables is a read-only
 * view that still reflects those later changes.
 */
package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.datatable.IDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataSet implements IDataSet
{
	private String             name = "";
	private List<DataTable>    tables = new ArrayList<DataTable>();
	
	public DataSet()
	{
	}
	
	public DataSet(String name)
	{
		this.name = name;
	}
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataSet#getName()
	 */
    public String getName()
    {
    	return name;
    }
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataSet#getTables()
	 */
    public List<DataTable> getTables()
    {
    	return Collections.unmodifiableList( tables);
    }
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataSet#getTable(int)
	 */
    public IDataTable getTable( int index)
    {
    	// Returns by list position; an index outside 0 to getTablesCount()-1 throws
    	// IndexOutOfBoundsException.
    	return tables.get(index);
    }
    
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataSet#getTablesCount()
	 */
    public int getTablesCount()
	{
		return tables.size();
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void addTable(DataTable dataTable)
    {
    	// The contains check keeps a table from being listed twice, so adding the same table again
    	// does nothing.
    	if( !tables.contains( dataTable))
    	{
    		tables.add( dataTable);
    	}
    }
    
	public void removeTable(DataTable dataTable)
    {
    	// A table not in the list is ignored; otherwise its single entry is removed and later
    	// tables shift down one position.
    	if( tables.contains( dataTable))
    	{
    		tables.remove( dataTable);
    	}
    }
    
	public void clearTables()
	{
		tables.clear();
	}
}
