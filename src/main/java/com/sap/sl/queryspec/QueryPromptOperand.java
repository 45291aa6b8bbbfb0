package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>QueryPromptOperand</b></em>'.
 * @model
 * @generated
 */
public interface QueryPromptOperand extends PromptOperand {

	String getQuestion();
	void setQuestion(String value);
}
