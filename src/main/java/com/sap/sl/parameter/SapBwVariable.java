package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>SapBwVariable</b></em>'.
 * @model
 * @generated
 */
public interface SapBwVariable extends Parameter {

	SapBwVariableObjectType getSapBwVariableObjectType();
	void setSapBwVariableObjectType(SapBwVariableObjectType value);

	String getReferenceCharacteristic();
	void setReferenceCharacteristic(String value);
}
