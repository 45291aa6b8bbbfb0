package com.sap.datafederator.designerV3.model.formula;

import com.sap.datafederator.designerV3.model.formula.impl.FormulaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage
 * @generated
 */
public interface FormulaFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	FormulaFactory eINSTANCE = FormulaFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Mapping Formula</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Mapping Formula</em>'.
	 * @generated
	 */
	MappingFormula createMappingFormula();

	/**
	 * Returns a new object of class '<em>Source Relationship Formula</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Source Relationship Formula</em>'.
	 * @generated
	 */
	SourceRelationshipFormula createSourceRelationshipFormula();

	/**
	 * Returns a new object of class '<em>Priority List Formula</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Priority List Formula</em>'.
	 * @generated
	 */
	PriorityListFormula createPriorityListFormula();

	/**
	 * Returns a new object of class '<em>Pre Filter Formula</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Pre Filter Formula</em>'.
	 * @generated
	 */
	PreFilterFormula createPreFilterFormula();

	/**
	 * Returns a new object of class '<em>Post Filter Formula</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Post Filter Formula</em>'.
	 * @generated
	 */
	PostFilterFormula createPostFilterFormula();

	/**
	 * Returns a new object of class '<em>Filter Formula</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Filter Formula</em>'.
	 * @generated
	 */
	FilterFormula createFilterFormula();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	FormulaPackage getFormulaPackage();

} //FormulaFactory
