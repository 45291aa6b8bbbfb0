package com.sap.datafederator.designerV3.model.ui;

import com.sap.datafederator.designerV3.model.ui.impl.UiFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.ui.UiPackage
 * @generated
 */
public interface UiFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	UiFactory eINSTANCE = UiFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>UI Federation View</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>UI Federation View</em>'.
	 * @generated
	 */
	UIFederationView createUIFederationView();

	/**
	 * Returns a new object of class '<em>UI Source Table</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>UI Source Table</em>'.
	 * @generated
	 */
	UISourceTable createUISourceTable();

	/**
	 * Returns a new object of class '<em>UI Datasource Context</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>UI Datasource Context</em>'.
	 * @generated
	 */
	UIDatasourceContext createUIDatasourceContext();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	UiPackage getUiPackage();

} //UiFactory
