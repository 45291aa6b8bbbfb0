package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MemberSelectionCompletion</b></em>'.
 * @model
 * @generated
 */
public interface MemberSelectionCompletion extends EObject {

	int getRelativeDepth();
	void setRelativeDepth(int value);
}
