/*
 * Groups a universe's query options as getter/setter pairs: plain boolean switches, long limits
 * that each have their own Enabled flag, two flags with an Overloaded companion, a free-text
 * comment, and an EMap of extra string parameters.
 */
package com.torvevia.mds.universe;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * The query parameters of a universe: limits, SQL generation options and free parameters.
 */
public interface UniverseParameters extends EObject {
	boolean isAllowSubQueries();
	void setAllowSubQueries(boolean value);

	boolean isAllowOperators();
	void setAllowOperators(boolean value);

	boolean isAllowComplexOperands();
	void setAllowComplexOperands(boolean value);

	boolean isAllowCombinedQueriesUnderSynchro();
	void setAllowCombinedQueriesUnderSynchro(boolean value);

	boolean isAllowQueryStripping();
	void setAllowQueryStripping(boolean value);

	boolean isAutoUpdateQuery();
	void setAutoUpdateQuery(boolean value);

	boolean isForceSortedLov();
	void setForceSortedLov(boolean value);

	/**
	 * The limit and its Enabled flag are two independent properties here; the interface states no
	 * rule linking one to the other.
	 */
	long getMaxResultSetSize();
	void setMaxResultSetSize(long value);

	boolean isMaxResultSetSizeEnabled();
	void setMaxResultSetSizeEnabled(boolean value);

	long getMaxExecutionTime();
	void setMaxExecutionTime(long value);

	boolean isMaxExecutionTimeEnabled();
	void setMaxExecutionTimeEnabled(boolean value);

	long getMaxItemLength();
	void setMaxItemLength(long value);

	boolean isMaxItemLengthEnabled();
	void setMaxItemLengthEnabled(boolean value);

	long getCostEstimate();
	void setCostEstimate(long value);

	boolean isCostEstimateEnabled();
	void setCostEstimateEnabled(boolean value);

	boolean isThoroughParse();
	void setThoroughParse(boolean value);

	boolean isDisableArrayFetchSizeOptimization();
	void setDisableArrayFetchSizeOptimization(boolean value);

	boolean isMultipleSQLForMeasure();
	void setMultipleSQLForMeasure(boolean value);

	/**
	 * Has no setter; entries are added, changed or removed on the returned EMap, with strings as
	 * both keys and values.
	 */
	EMap<String, String> getParameters();

	boolean isPreventCartesianProduct();
	void setPreventCartesianProduct(boolean value);

	/**
	 * Each Overloaded flag sits beside the flag it names: PreventCartesianProduct here and
	 * MultipleSQLForContext below.
	 */
	boolean isPreventCartesianProductOverloaded();
	void setPreventCartesianProductOverloaded(boolean value);

	boolean isMultipleSQLForContext();
	void setMultipleSQLForContext(boolean value);

	boolean isMultipleSQLForContextOverloaded();
	void setMultipleSQLForContextOverloaded(boolean value);

	String getComments();
	void setComments(String value);
} // UniverseParameters
