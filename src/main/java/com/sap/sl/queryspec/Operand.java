package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Operand</b></em>'.
 * @model
 * @generated
 */
public interface Operand extends EObject {

}
