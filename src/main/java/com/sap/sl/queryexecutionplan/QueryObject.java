package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryObject</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface QueryObject extends EObject {

	String getIdentifier();
	void setIdentifier(String value);

	String getName();
	void setName(String value);
}
