package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Answer</b></em>'.
 * @model
 * @generated
 */
public interface Answer extends EObject {

	DataType getDataType();
	void setDataType(DataType value);

	boolean isDefinitive();
	void setDefinitive(boolean value);

	String getDpId();
	void setDpId(String value);

	String getParameterId();
	void setParameterId(String value);

	SelectionType getSelectionType();
	void setSelectionType(SelectionType value);

	ValueObjectType getValueObjectType();
	void setValueObjectType(ValueObjectType value);
}
