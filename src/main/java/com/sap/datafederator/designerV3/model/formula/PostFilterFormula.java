package com.sap.datafederator.designerV3.model.formula;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Post Filter Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getPostFilterFormula()
 * @model
 * @generated
 */
public interface PostFilterFormula extends FilterFormula {
} // PostFilterFormula
