/*
 * Base for row filters that test a single column. select runs the subclass test doSelect on a row
 * and negates the result when the filter is flagged as excluded, so subclasses only write the
 * positive condition. The column is required at construction, but setColumn can replace it later
 * without a null check.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;

public abstract class AbstractColumnTableFilter implements TableFilter {

	protected DataColumn  column     = null;
	protected boolean     isExcluded = false;

	public AbstractColumnTableFilter(DataColumn column) {
		if (column == null)
			throw new IllegalArgumentException("column cannot be null");
		this.column = column;
	}
	public AbstractColumnTableFilter(DataColumn column, boolean isExcluded) {
		if (column == null)
			throw new IllegalArgumentException("column cannot be null");
		this.column = column;
		this.isExcluded = isExcluded;
	}

	@Override
	public boolean isExcluded() {
		return isExcluded;
	}
	
	@Override
	public final boolean select(DataRow row) {
		if (isExcluded )
			return !(doSelect(row));
		else
			return doSelect(row);	
	}
	
	protected abstract boolean doSelect(DataRow row);

    public DataColumn getColumn() {
		return column;
	}

    public void setColumn(DataColumn column) {
		this.column = column;
	}

    public void setExcluded(boolean isExcluded) {
		this.isExcluded = isExcluded;
	}

}
