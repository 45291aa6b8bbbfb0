/*
 * Values are read by index or by column but written only by index; toArray and toStringArray
 * return them as arrays.
 */
package com.torvevia.mds.olap.datatable;

/**
 * A row of a data table, read by column index or column.
 */
public interface IDataRow
{
	public Long getId();

	public Object get(int columnIndex);

	public Object get(IDataColumn column);

	public void set(int columnIndex, Object value);

	public Object[] toArray();

	public String[] toStringArray();
}
