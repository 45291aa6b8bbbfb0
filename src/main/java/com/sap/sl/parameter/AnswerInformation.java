package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AnswerInformation</b></em>'.
 * @model
 * @generated
 */
public interface AnswerInformation extends EObject {

	boolean isConstrainedToListOfValues();
	void setConstrainedToListOfValues(boolean value);

	DataType getDataType();
	void setDataType(DataType value);

	Answer getDefaultAnswer();
	void setDefaultAnswer(Answer value);

	String getInputMask();
	void setInputMask(String value);

	DataType getKeyType();
	void setKeyType(DataType value);

	AnswerLovInformation getLovInformation();
	void setLovInformation(AnswerLovInformation value);

	MemberSelectionMode getMemberSelectionMode();
	void setMemberSelectionMode(MemberSelectionMode value);

	boolean isPersistent();
	void setPersistent(boolean value);

	Answer getPreviousAnswer();
	void setPreviousAnswer(Answer value);

	String getSearchPattern();
	void setSearchPattern(String value);

	SelectionType getSelectionType();
	void setSelectionType(SelectionType value);

	String getUnicodePattern();
	void setUnicodePattern(String value);

	boolean isUnicodeString();
	void setUnicodeString(boolean value);

	int getUserPosition();
	void setUserPosition(int value);

	ValueObjectType getValueObjectType();
	void setValueObjectType(ValueObjectType value);

	boolean isWithKeyValues();
	void setWithKeyValues(boolean value);

	boolean isWithListOfValues();
	void setWithListOfValues(boolean value);
}
