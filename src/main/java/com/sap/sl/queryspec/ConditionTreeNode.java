package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ConditionTreeNode</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface ConditionTreeNode extends EObject {

}
