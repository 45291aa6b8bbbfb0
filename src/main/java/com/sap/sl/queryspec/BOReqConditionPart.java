package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BOReqConditionPart</b></em>'.
 * @model
 * @generated
 */
public interface BOReqConditionPart extends EObject {

	ConditionTreeNode getConditionTree();
	void setConditionTree(ConditionTreeNode value);
}
