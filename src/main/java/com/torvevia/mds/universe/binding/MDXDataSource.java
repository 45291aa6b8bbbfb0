/*
 * Extends an OLAP data source with two strings: an end MDX text and the measures hierarchy unique
 * name.
 */
package com.torvevia.mds.universe.binding;

/**
 * An OLAP data source queried in MDX.
 */
public interface MDXDataSource extends OLAPDataSource {
	String getEndMDX();
	void setEndMDX(String value);

	String getMeasuresHierarchyUniqueName();
	void setMeasuresHierarchyUniqueName(String value);
} // MDXDataSource
