/*
 * Represents a stored procedure variable, adding an integer column data type to the shared
 * VariableImpl state. getDataType sorts the type code into a coarse DataType on each call. Each
 * variable yields exactly one assignment that binds its name to a placeholder, and it offers no
 * list-of-values statement or description.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ProcVariableImpl extends VariableImpl implements Variable
{
	/**
	 * Integer type codes that getDataType compares with columnDataType; the BLOB and VARBINARY
	 * codes reach the default branch and give OTHER.
	 */
	private final static int DATA_TYPE_INTEGER = 4;

	private final static int DATA_TYPE_SMALLINT = 5;

	private final static int DATA_TYPE_TINYINT = -6;

	private final static int DATA_TYPE_BIGINT = -5;

	private final static int DATA_TYPE_CHAR = 1;

	private final static int DATA_TYPE_NCHAR = -8;

	private final static int DATA_TYPE_NVARCHAR = -9;

	private final static int DATA_TYPE_VARCHAR = 12 ;

	private final static int DATA_TYPE_CLOB = -1;

	private final static int DATA_TYPE_NCLOB = -10;

	private final static int DATA_TYPE_DOUBLE = 8;

	private final static int DATA_TYPE_REAL = 7;

	private final static int DATA_TYPE_DECIMAL = 3;

	private final static int DATA_TYPE_BLOB = -4;

	private final static int DATA_TYPE_VARBINARY = -3;

	private final static int DATA_TYPE_TIMESTAMP = 93;

	private final static int DATA_TYPE_DATE = 91;

	private final static int DATA_TYPE_TIME = 92;

	private Integer columnDataType;

	ProcVariableImpl( DatabaseImpl database, String variableName, Integer columnDataType, String valueTypeStr,
         String valueAttribute, String selectionTypeStr, boolean isMultiLine, boolean isMandatory, int order,
			String description, String defaultValue) throws DatabaseException
	{
		// The superclass parses the value and selection type texts and throws DatabaseException on
		// unknown ones, so an invalid variable fails before columnDataType is stored.
		super(database, variableName, valueTypeStr, valueAttribute, selectionTypeStr, isMultiLine, isMandatory, order,
				description, defaultValue);

		this.columnDataType = columnDataType;
	}

	@Override
	public DataType getDataType()
	{
		// A null code gives UNKNOWN here, because the switch below would throw
		// NullPointerException when unboxing it.
		if (columnDataType == null)
		{
			return DataType.UNKNOWN;
		}

		// Groups codes into broad kinds: for example 8 (DOUBLE) gives NUMERIC, 91 (DATE) gives
		// DATE, 93 (TIMESTAMP) gives TIME, 12 (VARCHAR) gives STRING, and any unlisted code gives
		// OTHER.
		switch (columnDataType)
		{
		case DATA_TYPE_BIGINT:
		case DATA_TYPE_DECIMAL:
		case DATA_TYPE_DOUBLE:
		case DATA_TYPE_INTEGER:
		case DATA_TYPE_REAL:
		case DATA_TYPE_SMALLINT:
		case DATA_TYPE_TINYINT:
			return DataType.NUMERIC;
		case DATA_TYPE_DATE:
			return DataType.DATE;
		case DATA_TYPE_TIME:
		case DATA_TYPE_TIMESTAMP:
			return DataType.TIME;
		case DATA_TYPE_CLOB:
		case DATA_TYPE_NCLOB:
		case DATA_TYPE_CHAR:
		case DATA_TYPE_NCHAR:
		case DATA_TYPE_NVARCHAR:
		case DATA_TYPE_VARCHAR:
			return DataType.STRING;
		default:
			return DataType.OTHER;
		}
	}

	@Override
	public List<VariableAssignment> getAssignments() throws DatabaseException
	{
		List<VariableAssignment> assignments = new ArrayList<VariableAssignment>(1);
		// Builds a new single Parameter assignment on every call, with the placeholder set to the
		// lower-cased name wrapped in $$, e.g. name "P_Year" gives "$$p_year$$". Locale.ENGLISH
		// keeps the lower-casing the same whatever the default locale.
		VariableAssignment value = new VariableAssignmentImpl(name, VariableAssignmentImpl.ELEM_TYPE_PARAMETER,
				"$$" + name.toLowerCase(Locale.ENGLISH) + "$$");
		assignments.add(value);
		return assignments;
	}

	@Override
	public String getListOfValuesStatement() throws DatabaseException
	{
		// stored procedure variables have no list of values statement
		return null;
	}
	
	@Override
	public List<ColumnDescription> getLOVStatementDescription()
	{
		// Collections.emptyList is immutable, so callers can read it but cannot add to it.
		return Collections.emptyList();
	}
}
