/*
 * Read-only view of one result column: its identifiers, display name, Java type, position and
 * value type.
 */
package com.sap.sl.resultset;

/**
 * Describes a column of a result: its identifiers, name, Java type, place and value type.
 */
public interface ColumnDescriptor {
	String getIdentifier();

	String getName();

	String getObjectIdentifier();

	Class<?> getDataType();

	int getIndex();

	ResultValueType getValueType();
}
