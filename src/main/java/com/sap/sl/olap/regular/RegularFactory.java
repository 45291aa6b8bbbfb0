package com.sap.sl.olap.regular;

import com.sap.sl.olap.regular.impl.RegularFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.olap.regular.RegularPackage
 * @generated
 */
public interface RegularFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	RegularFactory eINSTANCE = RegularFactoryImpl
			.init();

	/**
	 * Returns a new object of class '<em>Regular Olap Catalog</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Regular Olap Catalog</em>'.
	 * @generated
	 */
	RegularOlapCatalog createRegularOlapCatalog();

	/**
	 * Returns a new object of class '<em>Regular Olap Source</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Regular Olap Source</em>'.
	 * @generated
	 */
	RegularOlapSource createRegularOlapSource();

	/**
	 * Returns a new object of class '<em>Regular Olap Browsing Session</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Regular Olap Browsing Session</em>'.
	 * @generated
	 */
	RegularOlapBrowsingSession createRegularOlapBrowsingSession();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	RegularPackage getRegularPackage();

} //RegularFactory
