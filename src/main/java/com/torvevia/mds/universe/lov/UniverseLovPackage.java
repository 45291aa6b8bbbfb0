/*
 * Describes the lov model to EMF code: its name, its namespace, and the classifier and feature
 * metadata for both list-of-values classes and their type enum. The int ids are the classifier ids
 * that UniverseLovFactoryImpl switches on, and Literals caches the metadata objects so callers can
 * use them directly.
 */
package com.torvevia.mds.universe.lov;

import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the lov model: its classes, features and enums, as built by {@link UniverseLovPackageImpl}.
 */
public interface UniverseLovPackage extends EPackage {
	String eNAME = "lov";

	/**
	 * UniverseLovFactoryImpl.init looks up its factory in the package registry under this same
	 * string, so the two must stay equal.
	 */
	String eNS_URI = "http://com.torvevia.mds.universe.lov";

	String eNS_PREFIX = "lov";

	UniverseLovPackage eINSTANCE = UniverseLovPackageImpl.init();

	/**
	 * Classifier ids: the object lov is 0, the query lov 1 and the type enum 2. Changing one means
	 * changing the matching case in UniverseLovFactoryImpl.
	 */
	int BUSINESS_QUERY_LOV = 1;

	int BUSINESS_OBJECT_LOV_TYPE = 2;

	int BUSINESS_OBJECT_LOV = 0;

	EClass getBusinessQueryLov();

	EReference getBusinessQueryLov_Query();

	EEnum getBusinessObjectLovType();

	EClass getBusinessObjectLov();

	EAttribute getBusinessObjectLov_Type();

	EReference getBusinessObjectLov_BusinessObject();

	EReference getBusinessObjectLov_Query();

	EAttribute getBusinessObjectLov_QueryOverrideExpression();

	EAttribute getBusinessObjectLov_QueryOverride();

	EReference getBusinessObjectLov_Dimensions();

	UniverseLovFactory getUniverseLovFactory();

	/**
	 * Each field is read from eINSTANCE once, when this nested interface is first initialized, and
	 * keeps that object afterwards.
	 */
	interface Literals {
		EClass BUSINESS_QUERY_LOV = eINSTANCE.getBusinessQueryLov();

		EReference BUSINESS_QUERY_LOV__QUERY = eINSTANCE.getBusinessQueryLov_Query();

		EEnum BUSINESS_OBJECT_LOV_TYPE = eINSTANCE.getBusinessObjectLovType();

		EClass BUSINESS_OBJECT_LOV = eINSTANCE.getBusinessObjectLov();

		EAttribute BUSINESS_OBJECT_LOV__TYPE = eINSTANCE.getBusinessObjectLov_Type();

		EReference BUSINESS_OBJECT_LOV__BUSINESS_OBJECT = eINSTANCE.getBusinessObjectLov_BusinessObject();

		EReference BUSINESS_OBJECT_LOV__QUERY = eINSTANCE.getBusinessObjectLov_Query();

		EAttribute BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION = eINSTANCE.getBusinessObjectLov_QueryOverrideExpression();

		EAttribute BUSINESS_OBJECT_LOV__QUERY_OVERRIDE = eINSTANCE.getBusinessObjectLov_QueryOverride();

		EReference BUSINESS_OBJECT_LOV__DIMENSIONS = eINSTANCE.getBusinessObjectLov_Dimensions();
	}
} //UniverseLovPackage
