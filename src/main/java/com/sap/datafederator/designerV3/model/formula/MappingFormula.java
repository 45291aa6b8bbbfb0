package com.sap.datafederator.designerV3.model.formula;

import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Mapping Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getMappingFormula()
 * @model
 * @generated
 */
public interface MappingFormula extends Formula {
	/**
	 * Returns the value of the '<em><b>View Column</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>View Column</em>' reference.
	 * @see #setViewColumn(ViewColumn)
	 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getMappingFormula_ViewColumn()
	 * @model
	 * @generated
	 */
	ViewColumn getViewColumn();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.formula.MappingFormula#getViewColumn <em>View Column</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>View Column</em>' reference.
	 * @see #getViewColumn()
	 * @generated
	 */
	void setViewColumn(ViewColumn value);

} // MappingFormula
