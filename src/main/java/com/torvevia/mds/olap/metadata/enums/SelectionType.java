/*
 * How a variable's values are chosen. intValue maps each type to its SELECTION_TYPE code.
 */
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
	NOT_SUPPORTED;

	/**
	 * @return the SELECTION_TYPE code of a selection type (1 single value, 2 interval, 3 complex
	 *         selection, 4 multiple values), 0 when not supported
	 */
	public static int intValue(SelectionType selectionType)
	{
		switch (selectionType)
		{
			case SINGLE_VALUE:
				return 1;
			case INTERVAL:
				return 2;
			case COMPLEX_SELECTION:
				return 3;
			case MULTIPLE_VALUES:
				return 4;
			default:
				// NOT_SUPPORTED and any constant added later without a case of its own get code 0.
				return 0;
		}
	}
}
