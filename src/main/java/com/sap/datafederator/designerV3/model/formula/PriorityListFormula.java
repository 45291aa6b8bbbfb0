package com.sap.datafederator.designerV3.model.formula;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Priority List Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getPriorityListFormula()
 * @model
 * @generated
 */
public interface PriorityListFormula extends Formula {
} // PriorityListFormula
