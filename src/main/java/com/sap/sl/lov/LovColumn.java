/*
 * Read-only description of one list-of-values column: its names and identifier, its value type,
 * and flags for keys and hiding.
 */
package com.sap.sl.lov;

import com.sap.sl.resultset.ResultValueType;

/**
 * A column of a list of values.
 */
public interface LovColumn {

	String getName();

	String getIdentifier();

	String getTechnicalName();

	ResultValueType getType();

	/** @return true when the values of the column come with keys */
	boolean isWithKey();

	boolean isHidden();
}
