package com.sap.datafederator.designerV3.model.formula;

import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Source Relationship Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getSourceRelationshipFormula()
 * @model
 * @generated
 */
public interface SourceRelationshipFormula extends Formula {
	/**
	 * Returns the value of the '<em><b>View Owner</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>View Owner</em>' reference.
	 * @see #setViewOwner(MappingView)
	 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getSourceRelationshipFormula_ViewOwner()
	 * @model
	 * @generated
	 */
	MappingView getViewOwner();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getViewOwner <em>View Owner</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>View Owner</em>' reference.
	 * @see #getViewOwner()
	 * @generated
	 */
	void setViewOwner(MappingView value);

	/**
	 * Returns the value of the '<em><b>Left Mapping Input Alias</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Left Mapping Input Alias</em>' reference.
	 * @see #setLeftMappingInputAlias(MappingInputAlias)
	 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getSourceRelationshipFormula_LeftMappingInputAlias()
	 * @model
	 * @generated
	 */
	MappingInputAlias getLeftMappingInputAlias();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getLeftMappingInputAlias <em>Left Mapping Input Alias</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Left Mapping Input Alias</em>' reference.
	 * @see #getLeftMappingInputAlias()
	 * @generated
	 */
	void setLeftMappingInputAlias(MappingInputAlias value);

	/**
	 * Returns the value of the '<em><b>Right Mapping Input Alias</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Right Mapping Input Alias</em>' reference.
	 * @see #setRightMappingInputAlias(MappingInputAlias)
	 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#getSourceRelationshipFormula_RightMappingInputAlias()
	 * @model
	 * @generated
	 */
	MappingInputAlias getRightMappingInputAlias();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getRightMappingInputAlias <em>Right Mapping Input Alias</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Right Mapping Input Alias</em>' reference.
	 * @see #getRightMappingInputAlias()
	 * @generated
	 */
	void setRightMappingInputAlias(MappingInputAlias value);

} // SourceRelationshipFormula
