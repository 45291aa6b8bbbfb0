package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MemberSelectionCompletion</b></em>'.
 * @model
 * @generated
 */
public interface MemberSelectionCompletion extends EObject {

	String getIdentifier();
	void setIdentifier(String value);
}
