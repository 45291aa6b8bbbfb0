/*
 * Accepts a row when the supplied StringMatcher matches the column's formatted text rather than
 * its raw value, with the base class flag inverting the result.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.lov.impl.StringMatcher;

public class LikeColumnTableFilter extends AbstractColumnTableFilter {

	private String        filterPattern = null;
	private StringMatcher matcher = null;

	public LikeColumnTableFilter(DataColumn column, StringMatcher matcher, boolean isExcluded) {
		super(column, isExcluded);
		this.matcher = matcher;
	}

	@Override
	public boolean doSelect(DataRow row) {
		String rowValue = row.getFormattedValue(column);
		// The matcher is not checked at construction, so a matcher must be set before any row is
		// selected.
		return matcher.match(rowValue);
	}

	@Override
	public String getName() {
		return "Like";
	}

	@Override
	public String toString() {
		return String.format("%s like %s", column.getName(), filterPattern);
	}
	
	public StringMatcher getMatcher() {
		return matcher;
	}
	public void setMatcher(StringMatcher matcher) {
		this.matcher = matcher;
	}
}
