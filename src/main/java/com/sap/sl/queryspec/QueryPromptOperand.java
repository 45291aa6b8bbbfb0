package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>QueryPromptOperand</b></em>'.
 * @model
 * @generated
 */
public interface QueryPromptOperand extends PromptOperand {

	String getQuestion();
	void setQuestion(String value);

	EList<LocalizedQuestion> getLocalizedQuestions();
}
