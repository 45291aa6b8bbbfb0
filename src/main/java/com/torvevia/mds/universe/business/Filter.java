/*
 * Declares a filter's settings on top of BusinessItem: FilterType, query definition text,
 * compulsory flag, FilterScope, and whether it applies on lists of values.
 */
package com.torvevia.mds.universe.business;

/**
 * A predefined filter of the business layer.
 */
public interface Filter extends BusinessItem {
	FilterType getFilterType();
	void setFilterType(FilterType value);

	String getQueryDefinition();
	void setQueryDefinition(String value);

	boolean isCompulsory();
	void setCompulsory(boolean value);

	FilterScope getFilterScope();
	void setFilterScope(FilterScope value);

	boolean isApplyOnListOfValues();
	void setApplyOnListOfValues(boolean value);
} // Filter
