/*
 * Value types of result columns; STRING is the only one defined.
 */
package com.sap.sl.resultset;

/**
 * The type of the values of a result column.
 */
public enum ResultValueType {
	STRING
}
