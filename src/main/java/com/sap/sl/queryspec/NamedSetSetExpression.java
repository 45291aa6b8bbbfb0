package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>NamedSetSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface NamedSetSetExpression extends SetExpression {

	String getNamedSetIdentifier();
	void setNamedSetIdentifier(String value);
}
