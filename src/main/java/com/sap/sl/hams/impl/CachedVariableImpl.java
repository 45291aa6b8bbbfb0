/*
 * Wraps a Variable and keeps three lazily fetched values: the assignment list, the list-of-values
 * statement and that statement's column metadata. The constructor calls initCaching, so under
 * IMMEDIATE all three are fetched during construction and a DatabaseException can escape it. Each
 * getter checks its field for null, fetches from the wrapped variable on first use and reuses the
 * value afterwards. clearCaching resets all three fields so the next calls fetch again.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;

import java.util.List;

public class CachedVariableImpl implements Variable, CachedObject {

	private Variable variable;
	private List<VariableAssignment> cachedAssignments;
	private String cachedLOVStatement;
	private List<ColumnDescription> cachedLOVStatementMetadata;
	private Policies.CachePolicy cachePolicy;

	public CachedVariableImpl(Variable variable, Policies.CachePolicy cachePolicy)
			throws DatabaseException {
		super();
		this.variable = variable;
		this.cachePolicy = cachePolicy;
		// Runs last because initCaching reads both variable and cachePolicy, which must already be
		// set.
		initCaching();
	}

	@Override
	public String getName() {
		return variable.getName();
	}

	@Override
	public String getDescription() {
		return variable.getDescription();
	}

	@Override
	public String getDefaultValue() {
		return variable.getDefaultValue();
	}

	@Override
	public DataType getDataType() {
		return variable.getDataType();
	}

	@Override
	public ValueType getValueType() {
		return variable.getValueType();
	}

	@Override
	public SelectionType getSelectionType() {
		return variable.getSelectionType();
	}

	@Override
	public boolean isMultiLine() {
		return variable.isMultiLine();
	}

	@Override
	public boolean isMandatory() {
		return variable.isMandatory();
	}

	@Override
	public int getOrder() {
		return variable.getOrder();
	}

	@Override
	public List<VariableAssignment> getAssignments() throws DatabaseException {
		if (cachedAssignments == null) {
			cachedAssignments = variable.getAssignments();
		}
		return cachedAssignments;
	}

	@Override
	public void initCaching() throws DatabaseException {
		switch (cachePolicy) {
		case NO_CACHE:
			break;
		case IMMEDIATE:
			cachedAssignments = variable.getAssignments();
			cachedLOVStatement = variable.getListOfValuesStatement();
			cachedLOVStatementMetadata = variable.getLOVStatementDescription();
			break;
		default:
			break;
		}
	}

	@Override
	public String getListOfValuesStatement() throws DatabaseException {
		// A statement that is legitimately null looks the same as one not yet loaded, so such a
		// variable is asked again on every call.
		if (cachedLOVStatement == null) {
			cachedLOVStatement = variable.getListOfValuesStatement();
		}
		return cachedLOVStatement;
	}

	@Override
	public List<ColumnDescription> getLOVStatementDescription() {
		// Same null-as-unloaded rule: an empty list is kept, but a null result is fetched again
		// next time.
		if (cachedLOVStatementMetadata == null) {
			cachedLOVStatementMetadata = variable.getLOVStatementDescription();
		}
		return cachedLOVStatementMetadata;
	}

	@Override
	public void clearCaching() throws DatabaseException {
		if (cachedAssignments != null) {
			// Only the reference is dropped: the list may be the wrapped variable's own, and
			// callers may still hold it.
			cachedAssignments = null;
		}
		if (cachedLOVStatement != null) {
			cachedLOVStatement = null;
		}
		if (cachedLOVStatementMetadata != null) {
			cachedLOVStatementMetadata = null;
		}
	}
}
