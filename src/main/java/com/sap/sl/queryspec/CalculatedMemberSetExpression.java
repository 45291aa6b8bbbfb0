package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>CalculatedMemberSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface CalculatedMemberSetExpression extends SetExpression {

	String getIdentifier();
	void setIdentifier(String value);
}
