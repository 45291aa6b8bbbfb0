package com.sap.datafederator.designerV3.model.formula;

import com.sap.datafederator.designerV3.model.basetable.view.Filter;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Filter Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getFilterFormula()
 * @model
 * @generated
 */
public interface FilterFormula extends Formula {
	/**
	 * Returns the value of the '<em><b>Filter</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Filter</em>' reference.
	 * @see #setFilter(Filter)
	 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getFilterFormula_Filter()
	 * @model
	 * @generated
	 */
	Filter getFilter();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.formula.FilterFormula#getFilter <em>Filter</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Filter</em>' reference.
	 * @see #getFilter()
	 * @generated
	 */
	void setFilter(Filter value);

} // FilterFormula
