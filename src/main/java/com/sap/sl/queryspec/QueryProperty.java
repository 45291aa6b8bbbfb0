package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryProperty</b></em>'.
 * @model
 * @generated
 */
public interface QueryProperty extends EObject {

	boolean isActivated();
	void setActivated(boolean value);
}
