/*
 * Holds one value and one optional formatted text that stand for every row. All getters and
 * setters ignore rowId, so the value written for any row is returned for all rows.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.data.helpers.DataTableHelper;

public class DataColumnSingleRow extends DataColumnImpl {

	private static final long serialVersionUID = 1728410725188395679L;

	private Object              value          = null;
	private String              formattedValue = null;

	public DataColumnSingleRow(DataTableImpl dataTable, String id, String name, Class<?> dataType, String objectIdentifier) {
		this(dataTable, id, name, dataType, -1, objectIdentifier);
	}
	public DataColumnSingleRow(DataTableImpl dataTable, String id, String name, Class<?> dataType, int index, String objectIdentifier) {
		super(dataTable, id, name, index, objectIdentifier, dataType);
	}

	@Override
	public void removeAllRows() {
		value = null;
		formattedValue = null;
	}

	@Override
	public Object getValue(int rowId) {
		return value;
	}

	@Override
	public Comparable<?> getComparableValue(int rowId) {
		// Non-comparable values, including null, compare as the empty string.
		if (value instanceof Comparable)
			return (Comparable<?>)value;
		else
			return "";
	}

	@Override
	public void setValue(int rowId, Object value) {
		this.value = value;
	}

	@Override
	protected String getFormattedValue(int rowId) {
		// An explicitly set formatted text wins; otherwise the value is formatted from the
		// column's data type on each call.
		return formattedValue == null ? DataTableHelper.getFormattedValue(this.getDataType(), value) : formattedValue;
	}
	
	@Override
	public void setFormattedValue(int rowId, String value) {
		formattedValue = value;
	}

}
