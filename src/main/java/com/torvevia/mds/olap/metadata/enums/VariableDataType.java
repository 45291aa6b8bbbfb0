/*
 * The value types a variable can take; NOT_SUPPORTED covers any other type.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Data type of the values a variable takes.
 */
public enum VariableDataType
{
	CHARACTER,
	NUMBER,
	DATE,
	NOT_SUPPORTED
}
