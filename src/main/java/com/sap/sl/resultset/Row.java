/*
 * One result row, giving raw and formatted values by column index.
 */
package com.sap.sl.resultset;

/**
 * A row of a result: the value of each column and its formatted text.
 */
public interface Row {
	Object getValue(int columnIndex);

	String getFormattedValue(int columnIndex);
}
