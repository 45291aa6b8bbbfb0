package com.sap.datafederator.designerV3.model.formula;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Pre Filter Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getPreFilterFormula()
 * @model
 * @generated
 */
public interface PreFilterFormula extends FilterFormula {
} // PreFilterFormula
