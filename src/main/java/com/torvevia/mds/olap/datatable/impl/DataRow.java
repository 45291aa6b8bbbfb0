/*
 * Row of a DataTable that holds no values itself, only a table-unique id; every read and write
 * goes to the column objects, keyed by that id. Construction takes the next id from the table and
 * registers the row there. Dispose undoes both steps: it clears the row's cell in each column,
 * then leaves the table's row list.
 */
package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataColumn;
import com.torvevia.mds.olap.datatable.IDataRow;

public class DataRow implements IDataRow
{
	private DataTable dataTable = null;
	private Long rowId = null;

	public DataRow(DataTable dataTable)
	{
		this(dataTable, -1);
	}

	public DataRow(DataTable dataTable, int index)
	{
		this.dataTable = dataTable;
		// The id is fixed before the row is added and stays with the row even when rows are
		// inserted ahead of it, so the column values keep matching the row.
		this.rowId = dataTable.getNextId();

		dataTable.addRow(index, this);
	}
	
	/**
	 * @see com.torvevia.mds.olap.datatable.IDataRow#getDataTable()
	 */
	public DataTable getDataTable()
	{
		return dataTable;
	}

	/**
	 * @see com.torvevia.mds.olap.datatable.IDataRow#getId()
	 */
	public Long getId()
	{
		return rowId;
	}
	
	/**
	 * @see com.torvevia.mds.olap.datatable.IDataRow#get(int)
	 */
	public Object get(int columnIndex)
	{
		// Resolves the column by its current position, so an index out of range throws from the
		// table's list.
		return dataTable.getColumn(columnIndex).get(rowId);
	}
	
	/**
	 * @see com.torvevia.mds.olap.datatable.IDataRow#get(com.torvevia.mds.olap.datatable.IDataColumn)
	 */
	public Object get(IDataColumn column)
	{
		// Goes straight to the given column, which need not belong to this row's table.
		return column.get(rowId);
	}

	/**
	 * @see com.torvevia.mds.olap.datatable.IDataRow#set(int, java.lang.Object)
	 */
	public void set(int columnIndex, Object value)
	{
		dataTable.getColumn(columnIndex).set(rowId, value);
	}
	
	public void set(DataColumn column, Object value)
	{
		column.set(rowId, value);
	}
	
	/**
	 * @see com.torvevia.mds.olap.datatable.IDataRow#toArray()
	 */
	public Object[] toArray() {
		Object[] array = new Object[dataTable.getColumnsCount()];
		for(int i = 0; i < array.length; i++) {
			array[i] = dataTable.getColumn(i).get(rowId);
		}
		return array;
	}
	
	public String[] toStringArray() {
		String[] array = new String[dataTable.getColumnsCount()];
		for(int i = 0; i < array.length; i++) {
			// Concatenating with an empty string turns an unset cell into the text "null" rather
			// than a null element.
			array[i] = "" + dataTable.getColumn(i).get(rowId);
		}
		return array;
	}
	
	public void dispose()
	{
		// Remove this row's value from every column
		for(int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++)
			dataTable.getColumn(columnIndex).removeRow(getId());
		// Cells are cleared first, while the columns can still be reached through the table, and
		// only then is the row unlisted.
		dataTable.removeRow(this);
	}
}
