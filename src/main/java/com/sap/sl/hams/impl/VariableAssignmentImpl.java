/*
 * Holds one assignment of a named element to a placeholder and turns the element type text into a
 * Type enum when it is built. Type texts must match the public constants exactly. An empty text
 * marks an empty assignment whose name and type are both null, and any other text makes
 * construction fail with DatabaseException.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.VariableAssignment;

public class VariableAssignmentImpl implements VariableAssignment
{
	public static final String ELEM_TYPE_ATTRIBUTE = "Attribute";
	public static final String ELEM_TYPE_CALC_ATTRIBUTE = "CalculatedAttribute";
	public static final String ELEM_TYPE_MEASURE = "Measure";
	public static final String ELEM_TYPE_SCRIPT = "Script";
	public static final String ELEM_TYPE_VARIABLE = "Variable";
	public static final String ELEM_TYPE_PARAMETER = "Parameter";

	private String elementName;

	private Type elementType;

	private String placeHolderName;

	VariableAssignmentImpl(String elementName, String elementTypeStr, String placeHolderName)
			throws DatabaseException
	{
		this.elementName = elementName;
		// elementName has to be set before this call, because the empty-type case clears it inside
		// computeElementType; swapping the two lines would keep the name for an empty assignment.
		this.elementType = computeElementType(elementTypeStr);
		this.placeHolderName = placeHolderName;
	}

	public String getElementName()
	{
		return elementName;
	}

	public Type getElementType()
	{
		return elementType;
	}

	public String getPlaceHolderName()
	{
		return placeHolderName;
	}

	private Type computeElementType(String elementTypeStr) throws DatabaseException
	{
		Type type;
		// Matching is exact and case-sensitive, and a null text throws NullPointerException here
		// instead of DatabaseException.
		if (elementTypeStr.equals(ELEM_TYPE_ATTRIBUTE))
		{
			type = Type.ATTRIBUTE;
		}
		else if (elementTypeStr.equals(ELEM_TYPE_CALC_ATTRIBUTE))
		{
			type = Type.CALCULATED_ATTRIBUTE;
		}
		else if (elementTypeStr.equals(ELEM_TYPE_MEASURE))
		{
			type = Type.MEASURE;
		}
		else if (elementTypeStr.equals(ELEM_TYPE_SCRIPT))
		{
			type = Type.SCRIPT;
		}
		else if (elementTypeStr.equals(ELEM_TYPE_VARIABLE))
		{
			type = Type.VARIABLE;
		}
		else if (elementTypeStr.equals(ELEM_TYPE_PARAMETER))
		{
			type = Type.PARAMETER;
		}
		else if (elementTypeStr.length() == 0)
		{
			// empty assignment
			elementName = null;
			type = null;
		}
		else
		{
			throw new DatabaseException("Unexpected value : " + elementTypeStr);
		}
		return type;
	}

	@Override
	public String toString() {
		// An empty assignment prints its name and type as null, e.g. "(null,null,x)" for
		// placeholder x.
		return "(" + elementName + "," + elementType + "," + placeHolderName + ")";
	}
}
