package com.sap.datafederator.designerV3.model.basetable.view;

import com.sap.datafederator.designerV3.model.basetable.view.impl.ViewFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 * 
 * @see com.sap.datafederator.designerV3.model.basetable.view.ViewPackage
 * @generated
 */
public interface ViewFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	ViewFactory eINSTANCE = ViewFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Column</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Column</em>'.
	 * @generated
	 */
	ViewColumn createViewColumn();

	/**
	 * Returns a new object of class '<em>Pre Filter</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Pre Filter</em>'.
	 * @generated
	 */
	PreFilter createPreFilter();

	/**
	 * Returns a new object of class '<em>Post Filter</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Post Filter</em>'.
	 * @generated
	 */
	PostFilter createPostFilter();

	/**
	 * Returns a new object of class '<em>Mapping Input Alias</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Mapping Input Alias</em>'.
	 * @generated
	 */
	MappingInputAlias createMappingInputAlias();

	/**
	 * Returns a new object of class '<em>Federation View</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Federation View</em>'.
	 * @generated
	 */
	FederationView createFederationView();

	/**
	 * Returns a new object of class '<em>Proxy Table</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Proxy Table</em>'.
	 * @generated
	 */
	ProxyTable createProxyTable();

	/**
	 * Returns a new object of class '<em>Mapping View</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Mapping View</em>'.
	 * @generated
	 */
	MappingView createMappingView();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	ViewPackage getViewPackage();

} // ViewFactory
