package com.torvevia.mds.olap.metadata.enums;

/**
 * How a variable's values are selected.
 */
public enum SelectionType
{
	SINGLE_VALUE,
	INTERVAL,
	COMPLEX_SELECTION,
	MULTIPLE_VALUES,
	NOT_SUPPORTED
}
