package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>UniversePromptOperand</b></em>'.
 * @model
 * @generated
 */
public interface UniversePromptOperand extends PromptOperand {

	String getPromptIdentifier();
	void setPromptIdentifier(String value);
}
