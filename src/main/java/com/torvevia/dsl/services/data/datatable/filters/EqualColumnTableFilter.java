/*
 * Accepts a row when its raw value in the column matches the stored value according to
 * DataTableHelper.equalsValues. The exclusion flag from the base class turns it into a not-equal
 * test.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;

public class EqualColumnTableFilter extends AbstractColumnTableFilter {

	private Object value = null;

	public EqualColumnTableFilter(DataColumn column, Object value, boolean isExcluded) {
		super(column, isExcluded);
		this.value = value;
	}

	@Override
	public boolean doSelect(DataRow row) {
		// Compares the unformatted value, unlike the Like filter, which matches the formatted
		// text.
		Object rowValue = row.getValue(column);
		return DataTableHelper.equalsValues(rowValue, value);
	}

	@Override
	public String getName() {
		return "Equal";
	}

	@Override
	public String toString() {
		return String.format("%s equal %s", column.getName(), String.valueOf(value));
	}
	
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}
	
}
