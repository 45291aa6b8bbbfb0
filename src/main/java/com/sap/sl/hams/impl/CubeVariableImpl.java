/*
 * A cube-level variable that adds two things to VariableImpl: the column SQL type string parsed
 * into an SQLDataType, and a mutable assignment list that CubeImpl fills after construction. Its
 * list-of-values column metadata is chosen by value type, matching the statement types CubeImpl
 * assigns: static list, attribute distinct values, currencies.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.SQLDataType;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CubeVariableImpl extends VariableImpl implements Variable {
	private SQLDataType sqlDataType;
	private List<VariableAssignment> assignments;

	CubeVariableImpl(DatabaseImpl database, CubeImpl cube, String variableName,
			String sqlDataType, String valueTypeStr, String valueAttribute,
			String selectionTypeStr, boolean isMultiLine, boolean isMandatory,
			int order, String description, String defaultValue)
			throws DatabaseException {

		super(database, variableName, valueTypeStr, valueAttribute,
				selectionTypeStr, isMultiLine, isMandatory, order, description,
				defaultValue);

		this.sqlDataType = SQLDataType.parseSQLDataType(sqlDataType);
		this.assignments = new ArrayList<VariableAssignment>();
	}

	@Override
	public DataType getDataType() {
		// The data type is derived from the parsed SQL type instead of being stored separately.
		return sqlDataType.getDataType();
	}

	@Override
	public List<VariableAssignment> getAssignments() throws DatabaseException {
		// Returns the live list rather than a copy, so adding to it, as
		// CubeImpl.processAssignments does, changes this variable.
		return assignments;
	}

	@Override
	public List<ColumnDescription> getLOVStatementDescription() {
		// valueType is the inherited field; any type other than the three listed gets an empty
		// immutable list.
		switch (valueType) {
		case STATIC_LIST:
			return HDBQueries.getStaticListOfValuesMetadata();
		case ATTRIBUTE_VALUE:
			return HDBQueries.getAttributeDistinctValuesMetadata(
					getValueAttribute(), sqlDataType);
		case CURRENCY:
			return HDBQueries.getCurrenciesMetadata();
		default:
			return Collections.emptyList();
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
