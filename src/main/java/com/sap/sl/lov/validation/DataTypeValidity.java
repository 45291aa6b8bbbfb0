/*
 * Two-valued outcome stored as the validity of LovDataTypeValidity.
 */
package com.sap.sl.lov.validation;

/**
 * Whether the values of a list of values suit a data type.
 */
public enum DataTypeValidity {
	VALID, INVALID
}
