package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>Named</b></em>'.
 * @model
 * @generated
 */
public interface Named extends Identified {

	String getName();
	void setName(String value);

	String getDescription();
	void setDescription(String value);
}
