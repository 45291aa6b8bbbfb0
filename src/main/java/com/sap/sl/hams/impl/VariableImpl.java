/*
 * Shared base for variables. The constructor stores the given properties and parses the value type
 * and selection type texts into enums, failing with DatabaseException on any text it does not
 * know. Variable methods not defined here, such as getDataType and getAssignments, are left to
 * subclasses. The list-of-values statement is set after construction and stays null until then.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Variable;

public abstract class VariableImpl implements Variable
{
	private static final String VALUE_TYPE_EMPTY = "empty";

	private static final String VALUE_TYPE_CURRENCY = "Currency";

	private static final String VALUE_TYPE_DATE = "Date";

	private static final String VALUE_TYPE_STATIC_LIST = "StaticList";

	private static final String VALUE_TYPE_ATTRIBUTE_VALUE = "AttributeValue";

	private static final String SELECTION_TYPE_SINGLE_VALUE = "SingleValue";

	private static final String SELECTION_TYPE_INTERVAL = "Interval";

	private static final String SELECTION_TYPE_RANGE = "Range";

	/**
	 * These fields are protected so subclasses can read them; ProcVariableImpl uses name to build
	 * its placeholder.
	 */
	protected DatabaseImpl database;

	protected String name;

	protected ValueType valueType;

	protected String valueAttribute;

	private SelectionType selectionType;

	private boolean isMultiLine;

	private boolean isMandatory;

	private int order;

	private String description;

	private String defaultValue;

	/**
	 * The constructor does not set this, so it stays null until setListOfValuesStatement runs;
	 * ProcVariableImpl overrides the getter and returns null whatever is stored here.
	 */
	private String listOfValuesStatement;

	VariableImpl(DatabaseImpl database, String variableName, String valueTypeStr, String valueAttribute,
         String selectionTypeStr, boolean isMultiLine, boolean isMandatory, int order,
			String description, String defaultValue) throws DatabaseException
	{
		this.database = database;

		this.name = variableName;
		// Parsing runs inside the constructor, so an unknown value or selection type text means no
		// variable is created.
		this.valueType = getValueType(valueTypeStr);
		this.valueAttribute = valueAttribute;
		this.selectionType = getSelectionType(selectionTypeStr);
		this.isMultiLine = isMultiLine;
		this.isMandatory = isMandatory;
		this.order = order;
		this.description = description;
		this.defaultValue = defaultValue;
	}

	//
	// Getters
	//

	@Override
	public String getName()
	{
		return this.name;
	}

	@Override
	public ValueType getValueType()
	{
		return this.valueType;
	}

	@Override
	public SelectionType getSelectionType()
	{
		return selectionType;
	}

	@Override
	public boolean isMultiLine()
	{
		return isMultiLine;
	}

	@Override
	public boolean isMandatory()
	{
		return isMandatory;
	}

	@Override
	public int getOrder()
	{
		return order;
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public String getDefaultValue()
	{
		return defaultValue;
	}

	public String getValueAttribute()
	{
		return valueAttribute;
	}

	//
	// Operations
	//

	private ValueType getValueType(String valueTypeStr) throws DatabaseException
	{
		ValueType type;
		// Matching is exact and case-sensitive: "empty" is lower-case while the others are
		// capitalised, so "Empty" or "date" throws DatabaseException, and a null text throws
		// NullPointerException.
		if (valueTypeStr.equals(VALUE_TYPE_EMPTY))
		{
			type = ValueType.EMPTY;
		}
		else if (valueTypeStr.equals(VALUE_TYPE_CURRENCY))
		{
			type = ValueType.CURRENCY;
		}
		else if (valueTypeStr.equals(VALUE_TYPE_DATE))
		{
			type = ValueType.DATE;
		}
		else if (valueTypeStr.equals(VALUE_TYPE_STATIC_LIST))
		{
			type = ValueType.STATIC_LIST;
		}
		else if (valueTypeStr.equals(VALUE_TYPE_ATTRIBUTE_VALUE))
		{
			type = ValueType.ATTRIBUTE_VALUE;
		}
		else
		{
			throw new DatabaseException("Unexpected value type: " + valueTypeStr);
		}

		return type;
	}

	private SelectionType getSelectionType(String selectionTypeStr) throws DatabaseException
	{
		SelectionType type;
		// Only SingleValue, Interval and Range are accepted, spelled exactly so; anything else
		// throws DatabaseException with the text it was given.
		if (selectionTypeStr.equals(SELECTION_TYPE_SINGLE_VALUE))
		{
			type = SelectionType.SINGLE_VALUE;
		}
		else if (selectionTypeStr.equals(SELECTION_TYPE_INTERVAL))
		{
			type = SelectionType.INTERVAL;
		}
		else if (selectionTypeStr.equals(SELECTION_TYPE_RANGE))
		{
			type = SelectionType.RANGE;
		}
		else
		{
			throw new DatabaseException("Unexpected selection type: " + selectionTypeStr);
		}

		return type;
	}

	@Override
	public String getListOfValuesStatement() throws DatabaseException
	{
		return listOfValuesStatement;
	}

	public void setListOfValuesStatement(String listOfValuesStatement) throws DatabaseException
	{
		this.listOfValuesStatement = listOfValuesStatement;
	}

	@Override
	public String toString()
	{
		// Returns only the name, so a variable prints as its name in messages and lists.
		return this.name;
	}
}
