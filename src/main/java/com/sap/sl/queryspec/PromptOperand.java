package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>PromptOperand</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface PromptOperand extends Operand {

	String getIdentifier();
	void setIdentifier(String value);
}
