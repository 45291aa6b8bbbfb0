/*
 * Represents one row of a DataTableImpl. The row keeps no cell values of its own; it holds its
 * owning table and a row id, and every get or set goes to the table's column objects keyed by that
 * id. Creating a row takes the next id from the table and registers the row with it, so rows must
 * be made with their final table. equals and hashCode compare cell values, not ids, so two rows in
 * different tables can be equal.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation to hold a row of data.
 */
public class DataRowImpl implements DataRow, Serializable
{
    /**
     * Serial version UID.
     */
	private static final long serialVersionUID = -4703567385679961440L;

	/**
	 * DataTableImpl to which this row belongs.
	 */
	private DataTableImpl dataTable;

	/**
	 * Id of this row of data.
	 */
	private int rowId;

    /**
     * Created on the first getProperties call, so it stays null until then.
     */
    private Map<String, String> properties;

    /**
     * Passing -1 makes the table append the row at the end of its row list.
     */
    public DataRowImpl(DataTableImpl dataTable) {
		this(dataTable, -1);
	}

	public DataRowImpl(DataTableImpl dataTable, int index)
	{
		this.dataTable = dataTable;
		// getNextId hands out ids by post-increment, so the first row of a table gets id 0, the
		// next 1, and so on.
		this.rowId = dataTable.getNextId();
		// Registration must come after the id is set; in streaming or store mode the table skips
		// this list, but the id is still used.
		dataTable.addRow(index, this);
	}

    @Override
	public DataTable getDataTable()
	{
		return dataTable;
	}

    @Override
	public int getId()
	{
		return rowId;
	}

    @Override
	public Object getValue(int columnIndex)
	{
		DataColumn dataColumn = this.dataTable.getColumn(columnIndex);
		return dataColumn.getValue(rowId);
	}

    @Override
	public String getFormattedValue(int columnIndex) {
		DataColumn dataColumn = this.dataTable.getColumn(columnIndex);
		// The cast means every column of the table must be a DataColumnImpl.
		return ((DataColumnImpl) dataColumn).getFormattedValue(rowId);
	}

    @Override
	public Comparable<?> getComparableValue(int columnIndex) {
		DataColumn dataColumn = this.dataTable.getColumn(columnIndex);
		return dataColumn.getComparableValue(rowId);
	}
	
    @Override
	public Object getValue(DataColumn column)
	{
		// A null column yields null, so a name lookup that finds nothing reads as an empty cell.
		if (column == null) return null;
		
		return ((DataColumnImpl) column).getValue(rowId);
	}

    @Override
	public String getFormattedValue(DataColumn column)
	{
		return ((DataColumnImpl) column).getFormattedValue(rowId);
	}

	public void setValue(int columnIndex, Object value)
	{
		DataColumn dataColumn = this.dataTable.getColumn(columnIndex);
		dataColumn.setValue(rowId, value);
	}

	public void setValue(DataColumn column, Object value)
	{
		column.setValue(rowId, value);
	}

	/**
	 * The name must match an existing column name; getColumnByName returns null otherwise.
	 */
	public void setValue(String column, Object value)
	{
		dataTable.getColumnByName(column).setValue(rowId, value);
	}
	
	public void setFormattedValue(int columnIndex, String value)
	{
		DataColumn dataColumn = this.dataTable.getColumn(columnIndex);
		((DataColumnImpl) dataColumn).setFormattedValue(rowId, value);
	}

    @Override
	public String toString()
	{
		String toReturn = null;
		// Values are joined with ", " and the last separator is cut off, so columns holding 1 and
		// null print as "1, null".
		int size = dataTable.getColumnsCount();
		if (size == 0)
		{
			return "";
		}
		else
		{
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < size; i++)
			{
				DataColumn dataColumn = dataTable.getColumn(i);
				Object value = dataColumn.getValue(rowId);
				sb.append(String.valueOf(value));
				sb.append(", ");
			}
			toReturn = sb.substring(0, sb.length() - 2);
		}
		return toReturn;
	}

    @Override
	public boolean equals(Object obj) {
		
		
		if(obj == this) { 
			return true; 
		}

		
		if(!(obj instanceof DataRow)) {
			return false;
		}
		
		// Only column count and cell values by index are compared; row ids and owning tables are
		// ignored.
		DataRowImpl row = (DataRowImpl) obj;

		if (dataTable.getColumnsCount() != row.getDataTable().getColumnsCount()) {
			return false;
		}

		// cf. java.lang.Object.equals()
		for (int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++) {
			Object thisValue = getValue(columnIndex);
			Object otherValue = row.getValue(columnIndex);

			// Two nulls count as equal; a null and a non-null value do not.
			if (thisValue != null && !thisValue.equals(otherValue)) {
				return false;
			}

			if (thisValue == null && otherValue != null) {
				return false;
			}
		}
		
		return true;
	}

    @Override
	public int hashCode() {
		// Starts from the column count and, for each non-null value, shifts left 8 bits and ORs in
		// its hash; with 2 columns whose hashes are 1 and 2 the result is (2<<8|1)=513, then
		// (513<<8)|2=131330.
		int code = dataTable.getColumnsCount();

		for (int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++) {
			Object thisValue = getValue(columnIndex);

			// Null values are skipped without shifting, matching equals, which treats nulls as
			// equal.
			if (thisValue != null) {
				code = code << 8 | thisValue.hashCode();
			}
		}

		return code;
	}

    @Override
	public Object getValue(String columnName) {
		return getValue(dataTable.getColumnByName(columnName));
	}

    /**
     * Value i goes to column i, so the array must not be longer than the column count.
     */
    public void setValues(Object[] objs) {
    	for (int i = 0; i < objs.length; i++) {
    		setValue(i, objs[i]);
    	}
    }
	
    @Override
	public String getString(String columnName) {
    	Object value = getValue(dataTable.getColumnByName(columnName));

    	// A null cell is rendered as the text "[null]" rather than null.
    	return value == null ? "[null]" : value.toString();
    }

    @Override
	public Map<String, String> getProperties() {
		// The same map instance is returned on each call, so callers change the row's properties
		// through it.
		if (properties == null) {
			properties = new HashMap<>();			
		}
		return properties;
	}
}
