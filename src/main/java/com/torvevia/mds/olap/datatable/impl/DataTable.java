/*
 * In-memory table whose columns and rows register themselves through the package-private addColumn
 * and addRow when they are constructed, which the newDataColumn and newDataRow factories do. Cell
 * values live in the columns, keyed by row ids that getNextId hands out from a counter, so a row's
 * id rather than its position finds its data. The lists returned by getColumns and getRows are
 * read-only views. Changes go through the factories, through dispose on a row or column, or
 * through the removeAll methods.
 */
package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataTable implements IDataTable
{
	private String             name = "";
	private List<DataColumn>   dataColumns = new ArrayList<DataColumn>();
	private List<DataRow>      dataRows = new ArrayList<DataRow>();
	private Object             data = null;
	/**
	 * Counter for row ids. It is never reset, so ids stay unique within the table even after rows
	 * are removed.
	 */
	private long               nextId = 0;
	private boolean bHierarchized = true;
	
	public DataTable()
	{
	}
	
	public DataTable(String name)
	{
		this.name = name;
	}
	
    void addColumn( int index, DataColumn dataColumn)
    {
    	// -1 means append. Any other index inserts the column there and shifts later columns
    	// right, which changes lookups by column position while values keyed by row id stay put.
    	if( index != -1)
    		dataColumns.add( index, dataColumn);
    	else
    		dataColumns.add( dataColumn);
    }
    
    void removeColumn( DataColumn dataColumn)
    {
    	dataColumns.remove(dataColumn);
    }
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getColumns()
	 */
    public List<DataColumn> getColumns()
    {
    	return Collections.unmodifiableList( dataColumns);
    }
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getColumn(int)
	 */
    public DataColumn getColumn( int index)
	{
		return dataColumns.get( index);
	}
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getColumnsCount()
	 */
    public int getColumnsCount()
	{
		return dataColumns.size(); 
	}
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getColumnType(int)
	 */
    public Class<?> getColumnType( int index)
	{
		return dataColumns.get( index).getDataType();
	}

    public void removeAllColumns()
    {
    	// Only empties the column list; the column objects keep their values and their table
    	// reference.
    	dataColumns.clear();
    }
    
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getRows()
	 */
    public List<DataRow> getRows()
    {
    	return Collections.unmodifiableList( dataRows);
    }
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getRow(int)
	 */
    public DataRow getRow( int index)
    {
    	return dataRows.get( index);
    }
	
	/*
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getRowCount()
	 */
    public int getRowCount()
	{
		return dataRows.size();
	}
	
    long getNextId()
    {
    	// Post-increment, so the first row gets id 0, the next gets 1, and so on.
    	return nextId++;
    }
    
    void addRow( int index, DataRow dataRow)
    {
    	// Same rule as for columns: -1 appends, and any other index inserts and shifts later rows,
    	// while their ids stay unchanged.
    	if( index != -1)
    		dataRows.add( index, dataRow);
    	else
    		dataRows.add( dataRow);
    }

    void removeRow( DataRow dataRow)
    {
    	dataRows.remove(dataRow);
    }
    
    public void removeAllRows()
    {
    	// dispose() removes the row from dataRows, so iterate over a copy
    	for(DataRow dataRow : new ArrayList<DataRow>(dataRows))
    		dataRow.dispose();
    }

    /*
     * @see com.torvevia.mds.olap.datatable.IDataTable#getName()
     */
    public String getName()
    {
    	return name;
    }

    /*
     * @see com.torvevia.mds.olap.datatable.IDataTable#getData()
     */
    public Object getData()
    {
    	return data;
    }

    /*
     * @param name the name to set
     * @see com.torvevia.mds.olap.datatable.IDataTable#setName(String)
     */
    
    public void setName(String name)
	{
		this.name = name;
	}

	/*
	 * @param data the data to set
	 */
	public void setData(Object data)
	{
		this.data = data;
	}
	
	public void setHierarchized(boolean hierarchized)
	{
		this.bHierarchized = hierarchized;
	}
	
	@Deprecated
	public boolean isHierarchized()
	{
		return this.bHierarchized;
	}
	
	public DataColumn newDataColumn( String name, Class<?> dataType)
	{
		return new DataColumn( this, name, dataType);
	}
	
	public DataColumn newDataColumn( String name, Class<?> dataType, int index)
	{
		return new DataColumn( this, name, dataType, index);
	}
    
	public DataRow newDataRow()
	{
		return new DataRow( this);
	}
	
	public DataRow newDataRow( int index)
	{
		return new DataRow( this, index);
	}
	
	/**
	 * Prints the column names, each followed by " - ", then one line per row with every cell
	 * wrapped in single quotes and no separator between cells. An unset cell prints as null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for(DataColumn col : dataColumns) {
			sb.append(col.getName() + " - ");
		}
		sb.append("\n");
		for(DataRow row : dataRows) {
			for(int i = 0; i < dataColumns.size(); i++) {
				sb.append("'");
				sb.append(row.get(i));
				sb.append("'");
			}
			sb.append("\n");
		}
		return sb.toString();
	}
}
