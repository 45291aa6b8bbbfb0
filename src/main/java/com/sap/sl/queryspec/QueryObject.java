package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryObject</b></em>'.
 * @model
 * @generated
 */
public interface QueryObject extends EObject {

	String getIdentifier();
	void setIdentifier(String value);

	String getName();
	void setName(String value);
}
