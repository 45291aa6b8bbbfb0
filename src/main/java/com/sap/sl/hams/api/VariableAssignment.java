/*
 * Links a model element of a given Type kind to a placeholder name.
 */
package com.sap.sl.hams.api;

public interface VariableAssignment {

	public String getElementName();
	
	public String getPlaceHolderName();
	
	public Type getElementType();
	
	enum Type {
		ATTRIBUTE, CALCULATED_ATTRIBUTE, MEASURE, SCRIPT,
		VARIABLE, PARAMETER
	}
	
}
