package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Identified</b></em>'.
 * @model
 * @generated
 */
public interface Identified extends EObject {

	String getIdentifier();
	void setIdentifier(String value);
}
