/*
 * Pairs an operation type with its functions. The list passed in is kept by reference, so later
 * changes to it show through getFunctionsList.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet;

import java.util.List;

/**
 * The functions of a connection that return one type of value.
 */
public class GroupOfFunctions {

	private final DbParameterSet.OperationType operationType;

	private final List<DbParameterSet.Function> functionsList;

	public GroupOfFunctions(DbParameterSet.OperationType operationType, List<DbParameterSet.Function> functionsList) {
		this.operationType = operationType;
		this.functionsList = functionsList;
	}

	public DbParameterSet.OperationType getOperationType() {
		return operationType;
	}

	public List<DbParameterSet.Function> getFunctionsList() {
		return functionsList;
	}
}
