package com.sap.sl.parameter;

import com.sap.sl.common.Field;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AnswerValue</b></em>'.
 * @model
 * @generated
 */
public interface AnswerValue extends EObject {

	String getCaption();
	void setCaption(String value);

	Field getCaptionField();
	void setCaptionField(Field value);

	String getKey();
	void setKey(String value);

	Field getKeyField();
	void setKeyField(Field value);

	ValueObjectType getValueObjectType();
	void setValueObjectType(ValueObjectType value);
}
