/*
 * Declares a binding set whose only added property is the OLAP data source it reads from.
 */
package com.torvevia.mds.universe.binding;

/**
 * The binding set of a universe on an OLAP data source.
 */
public interface OLAPBindingSet extends BindingSet {
	OLAPDataSource getDataSource();
	void setDataSource(OLAPDataSource value);
} // OLAPBindingSet
