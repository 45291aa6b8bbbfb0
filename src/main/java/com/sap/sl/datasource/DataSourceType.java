/*
 * A plain Java enum, not an EMF Enumerator, so it has no int values and no lookup by literal.
 */
package com.sap.sl.datasource;

/**
 * The kinds of data source a container holds.
 */
public enum DataSourceType {
	DSL, DIRECT_ACCESS, PQUERY, EXT
}
