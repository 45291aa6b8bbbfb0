package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>ObjectOperand</b></em>'.
 * @model
 * @generated
 */
public interface ObjectOperand extends Operand {

	String getObjectIdentifier();
	void setObjectIdentifier(String value);
}
