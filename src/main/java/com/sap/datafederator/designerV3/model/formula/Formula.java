package com.sap.datafederator.designerV3.model.formula;

import com.sap.datafederator.designerV3.model.Type;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.formula.Formula#getFormula <em>Formula</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getFormula()
 * @model abstract="true"
 * @generated
 */
public interface Formula extends EObject {
	/**
	 * Returns the value of the '<em><b>Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Formula</em>' attribute.
	 * @see #setFormula(String)
	 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getFormula_Formula()
	 * @model
	 * @generated
	 */
	String getFormula();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.formula.Formula#getFormula <em>Formula</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Formula</em>' attribute.
	 * @see #getFormula()
	 * @generated
	 */
	void setFormula(String value);

	/**
	 * Returns the value of the '<em><b>Inferred Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inferred Type</em>' attribute.
	 * @model transient="true" changeable="false" volatile="true" derived="true"
	 * @generated
	 */
	Type getInferredType();

} // Formula
