package com.sap.sl.queryexecutionplan;


/**
 * A representation of the model object '<em><b>AttributeOlapQueryObject</b></em>'.
 * @model
 * @generated
 */
public interface AttributeOlapQueryObject extends OlapQueryObject {

	AttributeType getAttributeType();
	void setAttributeType(AttributeType value);

	int getTupleOrdinal();
	void setTupleOrdinal(int value);
}
