package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Parameter</b></em>'.
 * @model
 * @generated
 */
public interface Parameter extends Named {

	AnswerInformation getAnswerInformation();
	void setAnswerInformation(AnswerInformation value);

	EList<Parameter> getDependencies();

	String getDpId();
	void setDpId(String value);

	EList<String> getDpLink();

	boolean isFirstLevel();
	void setFirstLevel(boolean value);

	boolean isOptional();
	void setOptional(boolean value);

	String getOriginalQuestion();
	void setOriginalQuestion(String value);

	ParameterObjectType getParameterObjectType();
	void setParameterObjectType(ParameterObjectType value);

	boolean isPrompted();
	void setPrompted(boolean value);

	String getPromptText();
	void setPromptText(String value);

	String getSourceIdentifier();
	void setSourceIdentifier(String value);
}
