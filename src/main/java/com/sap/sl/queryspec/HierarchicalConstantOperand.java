package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>HierarchicalConstantOperand</b></em>'.
 * @model
 * @generated
 */
public interface HierarchicalConstantOperand extends Operand {

}
