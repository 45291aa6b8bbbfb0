/*
 * Describes a custom list of values by its query, its object hierarchy, whether the query is
 * distinct, and the line and time limits it may carry.
 */
package com.torvevia.universe.migration.converter;

import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * A list of values defined by its own query in a universe of the former format.
 */
public interface CustomLOV {

	/**
	 * The query that gives the values.
	 */
	QuerySpec getQuery();

	/**
	 * The ids of the objects of the list's hierarchy, from the top.
	 */
	List<Integer> getObjectsHierarchy();

	boolean isSelectDistinct();

	boolean isLimitOnLines();

	boolean isLimitOnTime();

	int getMaxLines();

	int getMaxTime();
}
