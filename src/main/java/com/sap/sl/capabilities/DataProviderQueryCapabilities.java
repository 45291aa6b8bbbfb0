package com.sap.sl.capabilities;

/**
 * Read-only limits and switches reported by a data provider. Nothing here fixes units, or what a
 * zero or negative limit means.
 */
public interface DataProviderQueryCapabilities  {
	/**
	 * Maximum number of records that can be retrieved.
	 */
	long getMaxResultSetSize();

	/**
	 * Maximum execution time of a query.
	 */
	long getMaxExecutionTime();

	/**
	 * Maximum cost of a query that can be retrieved.
	 */
	long getCostEstimate();

	/**
	 * Maximum number of character which a string object can contain.
	 */
	long getMaxSizeofTextObjects();

	/**
	 * Supports Query of query scenarios for SSAS XMLA.
	 */
	boolean autoUpdateQuery();

	/**
	 * Maximum number of values in the In List.
	 */
	int getMaxInListValues();

	/**
	 * Force the result sets to be sorted after retrieval from SSAS LOV.
	 */
	boolean forceSortedLOV();

	/**
	 * Disable Array fetch size optimization.
	 */
	boolean disableArrayFetchSizeOptimization();

	/**
	 * The sql statement prefix for a database.
	 */
	String getSQLPrefix();
}
