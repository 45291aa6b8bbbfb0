package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>PromptSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface PromptSetExpression extends SetExpression {

	String getQuestion();
	void setQuestion(String value);

	EList<AnswerValue> getDefaultValues();

	int getUserPosition();
	void setUserPosition(int value);

	boolean isPersistent();
	void setPersistent(boolean value);
}
