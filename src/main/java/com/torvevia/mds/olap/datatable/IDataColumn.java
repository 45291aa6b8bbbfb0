/*
 * Columns hold values per row; get(Long) takes the id a row reports through IDataRow.getId.
 */
package com.torvevia.mds.olap.datatable;

/**
 * A typed column of a data table.
 */
public interface IDataColumn
{
	public String getName();

	public boolean isHidden();

	public Class<?> getDataType();

	public Object getData();

	/**
	 * @return the value this column holds for the row of that id
	 */
	public Object get(Long rowId);
}
