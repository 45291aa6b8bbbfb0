package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>BooleanQueryProperty</b></em>'.
 * @model
 * @generated
 */
public interface BooleanQueryProperty extends QueryProperty {

	boolean isValue();
	void setValue(boolean value);
}
