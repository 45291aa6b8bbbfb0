package com.sap.sl.hams.api;

import java.util.List;

public interface Variable {

	/**
	 * SQLDataType maps every column type onto one of these. Only DATE maps to DATE; SECONDDATE,
	 * TIME, TIMESTAMP and LONGDATE map to TIME.
	 */
	public enum DataType {
		NUMERIC, STRING, DATE, TIME, OTHER, UNKNOWN
	}
	
	public enum SelectionType {
		SINGLE_VALUE,
    RANGE,
    INTERVAL
	}
	
	public enum ValueType {
		EMPTY,
    CURRENCY,
    DATE,
    STATIC_LIST,
    ATTRIBUTE_VALUE
	}
	
	/**
	 * Each selectable value carries a name shown to the user and a description.
	 */
	interface Value {
	    /**
	     * Returns the symbol to present to the user when a selection is 
		 * to be made.
	     * 
	     * @return name of variable value
	     */
	    public String getName();
	    
	    /**
	     * Returns a single-line language-dependent description.
	     * 
	     * @return description of the variable value
	     */
	    public String getDescription();
	}
	
	interface Currency {
	    public String getCode();
	    public String getShortText();
	    public String getLongText();
	}
	
	public String getName();	
	public String getDescription();
	
	/**
	 * @return <code>null</code> if there is no default value
	 */
	public String getDefaultValue();
	public DataType getDataType();
	public ValueType getValueType();
	public SelectionType getSelectionType();
	public boolean isMandatory();
	public boolean isMultiLine();
	public int getOrder();
	
	public List<VariableAssignment> getAssignments() throws DatabaseException;
	
	public String getListOfValuesStatement() throws DatabaseException;
	public List<ColumnDescription> getLOVStatementDescription();
}
