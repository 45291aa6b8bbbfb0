/*
 * Column of a DataTable that stores its cells itself, in a map from row id to value, instead of
 * rows holding their own values. A new column adds itself to its table in the constructor, and
 * DataRow reads and writes through get and set using its own id. Rows created before the column
 * have no entry, so get returns null for them.
 */
package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataColumn;

import java.util.HashMap;
import java.util.Map;

public class DataColumn implements IDataColumn
{
	private DataTable   dataTable = null;
	private String      name = "";
	private boolean     isHidden = false;
	private Class<?>    dataType = null;
	private Object      data = null;

	/**
	 * Keyed by the id DataTable hands each row, not by row position, so inserting or removing rows
	 * never shifts the stored values.
	 */
	private Map<Long, Object> values = new HashMap<Long, Object>();

	public DataColumn(
		DataTable dataTable,
		String name, 
		Class<?> dataType)
	{
		// Index -1 tells DataTable.addColumn to append the column at the end.
		this(dataTable, name, dataType, -1);
	}

	public DataColumn(
		DataTable dataTable,
		String name, 
		Class<?> dataType,
		int index)
	{
		this.dataTable = dataTable;
		this.name = name;
		this.dataType = dataType;
		
		// Fields are set first so the table receives a fully initialized column. Any index other
		// than -1 must lie between 0 and the current column count, as ArrayList.add requires.
		dataTable.addColumn(index, this);
	}
	
    void removeRow( Long rowId)
    {
    	values.remove(rowId);
    }
    
    void removeAllRows()
    {
    	values.clear();
    }
    
    /**
     * @see com.torvevia.mds.olap.datatable.IDataColumn#get(java.lang.Long)
     */
    public Object get( Long rowId)
    {
    	return values.get(rowId);
    }
    
    public void set( Long rowId, Object value)
    {
    	values.put(rowId, value);
    }
	
	public void dispose()
	{
		// Only detaches the column from its table; the column keeps its stored values and its
		// reference to the table.
		dataTable.removeColumn(this);
	}
	
    /**
     * @see com.torvevia.mds.olap.datatable.IDataColumn#getDataTable()
     */
    public DataTable getDataTable()
	{
		return dataTable;
	}
	
    /**
     * @see com.torvevia.mds.olap.datatable.IDataColumn#getName()
     */
    public String getName()
    {
    	return name;
    }
    
    /**
     * @see com.torvevia.mds.olap.datatable.IDataColumn#isHidden()
     */
    public boolean isHidden()
    {
    	return isHidden;
    }

    /**
     * @see com.torvevia.mds.olap.datatable.IDataColumn#getDataType()
     */
    public Class<?> getDataType()
	{
		return dataType;
	}
	
    /**
     * @see com.torvevia.mds.olap.datatable.IDataColumn#getData()
     */
    public Object getData()
	{
		return data;
	}
    
    public void setName(String name)
	{
		this.name = name;
	}

	public void setHidden(boolean isHidden)
	{
		this.isHidden = isHidden;
	}

	public void setDataType(Class<?> dataType)
	{
		this.dataType = dataType;
	}

	public void setData(Object data)
	{
		this.data = data;
	}
}
