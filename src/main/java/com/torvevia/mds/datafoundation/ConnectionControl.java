/*
 * Holds four query limits as EMF model data: max result set size, max execution time, cost
 * estimate and max item length. Each limit is spread over three separate properties: a long value,
 * an Overloaded flag and an Enabled flag. Each of the three has its own getter and setter.
 */
package com.torvevia.mds.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ConnectionControl</b></em>'.
 * @model
 */
public interface ConnectionControl extends EObject {
	long getMaxResultSetSize();

	void setMaxResultSetSize(long value);

	boolean isMaxResultSetSizeOverloaded();

	void setMaxResultSetSizeOverloaded(boolean value);

	long getMaxExecutionTime();

	void setMaxExecutionTime(long value);

	boolean isMaxExecutionTimeOverloaded();

	void setMaxExecutionTimeOverloaded(boolean value);

	long getCostEstimate();

	void setCostEstimate(long value);

	boolean isCostEstimateOverloaded();

	void setCostEstimateOverloaded(boolean value);

	long getMaxItemLength();

	void setMaxItemLength(long value);

	boolean isMaxItemLengthOverloaded();

	void setMaxItemLengthOverloaded(boolean value);

	/**
	 * Unlike the other three Enabled flags, this one is a boxed Boolean, so it can hold null, and
	 * a caller that unboxes it must check for that first.
	 */
	Boolean getMaxResultSetSizeEnabled();

	void setMaxResultSetSizeEnabled(Boolean value);

	boolean isMaxExecutionTimeEnabled();

	void setMaxExecutionTimeEnabled(boolean value);

	boolean isCostEstimateEnabled();

	void setCostEstimateEnabled(boolean value);

	boolean isMaxItemLengthEnabled();

	void setMaxItemLengthEnabled(boolean value);

}
