package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>SingleValueAnswer</b></em>'.
 * @model
 * @generated
 */
public interface SingleValueAnswer extends Answer {

	AnswerValue getAnswerValue();
	void setAnswerValue(AnswerValue value);
}
