package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>IntQueryProperty</b></em>'.
 * @model
 * @generated
 */
public interface IntQueryProperty extends QueryProperty {

	int getValue_2();
	void setValue(int value);
}
