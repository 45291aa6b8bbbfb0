/*
 * Holds the identity of the list-of-values model: its name, namespace and prefix, its shared
 * instance, and integer IDs for its single class and that class's features. The factory switches
 * on SQL_QUERY_LOV to choose what to build, and the nested Literals interface keeps the class and
 * its two own features, read from eINSTANCE when Literals is first touched.
 */
package com.torvevia.mds.datafoundation.lov;

import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects of each class, feature, enum and data type.
 * @see com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory
 */
public interface DataFoundationLovPackage extends EPackage {
	String eNAME = "lov";

	String eNS_URI = "http://com.torvevia.mds.datafoundation.lov";

	String eNS_PREFIX = "lov";

	/**
	 * Initialising this constant runs DataFoundationLovPackageImpl.init(), which Literals relies
	 * on being complete.
	 */
	DataFoundationLovPackage eINSTANCE = DataFoundationLovPackageImpl.init();

	/**
	 * The classifier ID matched in DataFoundationLovFactoryImpl.create.
	 */
	int SQL_QUERY_LOV = 0;
	int SQL_QUERY_LOV__IDENTIFIER = 0;
	int SQL_QUERY_LOV__BUSINESS_NAME = 1;
	int SQL_QUERY_LOV__DESCRIPTION = 2;
	int SQL_QUERY_LOV__PROPERTY_BAG = 3;
	int SQL_QUERY_LOV__HIDDEN = 4;
	int SQL_QUERY_LOV__COLUMNS = 5;
	int SQL_QUERY_LOV__HIERARCHICAL = 6;
	int SQL_QUERY_LOV__FILTER_BEFORE_USE = 7;
	int SQL_QUERY_LOV__SEARCH_ON_DATABASE = 8;
	int SQL_QUERY_LOV__MAX_ROWS_ENABLED = 9;
	int SQL_QUERY_LOV__MAX_ROWS = 10;
	int SQL_QUERY_LOV__MAX_RETRIEVAL_TIME_ENABLED = 11;
	int SQL_QUERY_LOV__MAX_RETRIEVAL_TIME = 12;
	int SQL_QUERY_LOV__QUERY_OVERRIDE = 13;
	int SQL_QUERY_LOV__QUERY_OVERRIDE_EXPRESSION = 14;
	/**
	 * Only the last two IDs, query and encoded expression, have their own accessors declared here.
	 */
	int SQL_QUERY_LOV__QUERY = 15;
	int SQL_QUERY_LOV__ENCODED_EXPRESSION = 16;
	/**
	 * One past the last feature ID: 17 features numbered 0 to 16.
	 */
	int SQL_QUERY_LOV_FEATURE_COUNT = 17;

	EClass getSQLQueryLov();

	EAttribute getSQLQueryLov_Query();

	EReference getSQLQueryLov_EncodedExpression();

	DataFoundationLovFactory getDataFoundationLovFactory();

	interface Literals {
		/**
		 * These fields read from eINSTANCE, so they are filled in only after the package instance
		 * exists.
		 */
		EClass SQL_QUERY_LOV = eINSTANCE.getSQLQueryLov();

		EAttribute SQL_QUERY_LOV__QUERY = eINSTANCE.getSQLQueryLov_Query();

		EReference SQL_QUERY_LOV__ENCODED_EXPRESSION = eINSTANCE.getSQLQueryLov_EncodedExpression();	}
}
