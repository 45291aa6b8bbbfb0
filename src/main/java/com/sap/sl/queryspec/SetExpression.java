package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SetExpression</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface SetExpression extends EObject {

	boolean isExcluded();
	void setExcluded(boolean value);
}
