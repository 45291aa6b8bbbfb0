/*
 * Answer variant holding one answer value, read and replaced through its accessors.
 */
package com.torvevia.mds.parameter;


/**
 * A representation of the model object '<em><b>SingleValueAnswer</b></em>'.
 * @model
 */
public interface SingleValueAnswer extends Answer {
	AnswerValue getAnswerValue();

	void setAnswerValue(AnswerValue value);

}
