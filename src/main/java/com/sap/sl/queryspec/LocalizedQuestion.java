package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LocalizedQuestion</b></em>'.
 * @model
 * @generated
 */
public interface LocalizedQuestion extends EObject {

	String getLocale();
	void setLocale(String value);

	String getQuestion();
	void setQuestion(String value);
}
