/*
 * Holds the numeric IDs and metadata accessors for the lov model. Classifier IDs run from 0 to 4,
 * each class gives a feature ID to every attribute and reference, and getters return the EClass,
 * EAttribute and EReference objects. The impl classes switch on these IDs in eGet, eSet, eUnset
 * and eIsSet, and LovFactoryImpl.create switches on the classifier IDs. Literals caches the
 * metadata objects read from eINSTANCE.
 */
package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.parameter.lov.impl.LovPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects of each class, feature, enum and data type.
 * @see com.torvevia.mds.parameter.lov.LovFactory
 */
public interface LovPackage extends EPackage {
	String eNAME = "lov";

	String eNS_URI = "http://com.torvevia.mds.parameter.lov";

	String eNS_PREFIX = "lov";

	/**
	 * Built by LovPackageImpl.init when this interface is first initialised. Literals reads all of
	 * its metadata through this instance.
	 */
	LovPackage eINSTANCE = LovPackageImpl.init();

	int LOV = 0;
	/**
	 * Feature IDs count from 0 across inherited features. 0 is the identifier, 1 and 2 map to
	 * Entity, 3 maps to PropertyBagSupport and 4 maps to HiddenSupport, as LovImpl's
	 * eBaseStructuralFeatureID shows.
	 */
	int LOV__IDENTIFIER = 0;
	int LOV__BUSINESS_NAME = 1;
	int LOV__DESCRIPTION = 2;
	int LOV__PROPERTY_BAG = 3;
	int LOV__HIDDEN = 4;
	int LOV__COLUMNS = 5;
	int LOV__HIERARCHICAL = 6;
	int LOV__FILTER_BEFORE_USE = 7;
	int LOV__SEARCH_ON_DATABASE = 8;
	int LOV__MAX_ROWS_ENABLED = 9;
	int LOV__MAX_ROWS = 10;
	int LOV__MAX_RETRIEVAL_TIME_ENABLED = 11;
	int LOV__MAX_RETRIEVAL_TIME = 12;
	int LOV__QUERY_OVERRIDE = 13;
	int LOV__QUERY_OVERRIDE_EXPRESSION = 14;
	/**
	 * One past the last feature ID. A subclass numbers its own features from here.
	 */
	int LOV_FEATURE_COUNT = 15;

	int LOV_COLUMN = 1;
	int LOV_COLUMN__HIDDEN = 0;
	int LOV_COLUMN__NAME = 1;
	int LOV_COLUMN__TECHNICAL_NAME = 2;
	int LOV_COLUMN__TYPE = 3;
	int LOV_COLUMN__KEY_COLUMN = 4;
	int LOV_COLUMN_FEATURE_COUNT = 5;

	int STATIC_LOV = 2;
	/**
	 * StaticLov repeats Lov's IDs 0 to 14 unchanged, so switches written against Lov IDs still
	 * match, and it adds rows at 15, giving a count of 16.
	 */
	int STATIC_LOV__IDENTIFIER = 0;
	int STATIC_LOV__BUSINESS_NAME = 1;
	int STATIC_LOV__DESCRIPTION = 2;
	int STATIC_LOV__PROPERTY_BAG = 3;
	int STATIC_LOV__HIDDEN = 4;
	int STATIC_LOV__COLUMNS = 5;
	int STATIC_LOV__HIERARCHICAL = 6;
	int STATIC_LOV__FILTER_BEFORE_USE = 7;
	int STATIC_LOV__SEARCH_ON_DATABASE = 8;
	int STATIC_LOV__MAX_ROWS_ENABLED = 9;
	int STATIC_LOV__MAX_ROWS = 10;
	int STATIC_LOV__MAX_RETRIEVAL_TIME_ENABLED = 11;
	int STATIC_LOV__MAX_RETRIEVAL_TIME = 12;
	int STATIC_LOV__QUERY_OVERRIDE = 13;
	int STATIC_LOV__QUERY_OVERRIDE_EXPRESSION = 14;
	int STATIC_LOV__ROWS = 15;
	int STATIC_LOV_FEATURE_COUNT = 16;

	int STATIC_LOV_COLUMN = 3;
	/**
	 * StaticLovColumn likewise reuses LovColumn's IDs 0 to 4 and adds data at 5.
	 */
	int STATIC_LOV_COLUMN__HIDDEN = 0;
	int STATIC_LOV_COLUMN__NAME = 1;
	int STATIC_LOV_COLUMN__TECHNICAL_NAME = 2;
	int STATIC_LOV_COLUMN__TYPE = 3;
	int STATIC_LOV_COLUMN__KEY_COLUMN = 4;
	int STATIC_LOV_COLUMN__DATA = 5;
	int STATIC_LOV_COLUMN_FEATURE_COUNT = 6;

	int STATIC_LOV_ROW = 4;
	/**
	 * StaticLovRow inherits no features in this package, so its id sits at 0.
	 */
	int STATIC_LOV_ROW__ID = 0;
	int STATIC_LOV_ROW_FEATURE_COUNT = 1;

	EClass getLov();

	EReference getLov_Columns();

	EAttribute getLov_Hierarchical();

	EAttribute getLov_FilterBeforeUse();

	EAttribute getLov_SearchOnDatabase();

	EAttribute getLov_MaxRowsEnabled();

	EAttribute getLov_MaxRows();

	EAttribute getLov_MaxRetrievalTimeEnabled();

	EAttribute getLov_MaxRetrievalTime();

	EAttribute getLov_QueryOverride();

	EAttribute getLov_QueryOverrideExpression();

	EClass getLovColumn();

	EAttribute getLovColumn_Name();

	EAttribute getLovColumn_TechnicalName();

	EAttribute getLovColumn_Type();

	EReference getLovColumn_KeyColumn();

	EClass getStaticLov();

	EReference getStaticLov_Rows();

	EClass getStaticLovColumn();

	EReference getStaticLovColumn_Data();

	EClass getStaticLovRow();

	EAttribute getStaticLovRow_Id();

	LovFactory getLovFactory();

	/**
	 * Each constant is read from eINSTANCE when Literals is first touched, which forces the
	 * package to initialise. The impl classes return these constants from eStaticClass.
	 */
	interface Literals {
		EClass LOV = eINSTANCE.getLov();

		EReference LOV__COLUMNS = eINSTANCE.getLov_Columns();

		EAttribute LOV__HIERARCHICAL = eINSTANCE.getLov_Hierarchical();

		EAttribute LOV__FILTER_BEFORE_USE = eINSTANCE.getLov_FilterBeforeUse();

		EAttribute LOV__SEARCH_ON_DATABASE = eINSTANCE.getLov_SearchOnDatabase();

		EAttribute LOV__MAX_ROWS_ENABLED = eINSTANCE.getLov_MaxRowsEnabled();

		EAttribute LOV__MAX_ROWS = eINSTANCE.getLov_MaxRows();

		EAttribute LOV__MAX_RETRIEVAL_TIME_ENABLED = eINSTANCE.getLov_MaxRetrievalTimeEnabled();

		EAttribute LOV__MAX_RETRIEVAL_TIME = eINSTANCE.getLov_MaxRetrievalTime();

		EAttribute LOV__QUERY_OVERRIDE = eINSTANCE.getLov_QueryOverride();

		EAttribute LOV__QUERY_OVERRIDE_EXPRESSION = eINSTANCE.getLov_QueryOverrideExpression();

		EClass LOV_COLUMN = eINSTANCE.getLovColumn();

		EAttribute LOV_COLUMN__NAME = eINSTANCE.getLovColumn_Name();

		EAttribute LOV_COLUMN__TECHNICAL_NAME = eINSTANCE.getLovColumn_TechnicalName();

		EAttribute LOV_COLUMN__TYPE = eINSTANCE.getLovColumn_Type();

		EReference LOV_COLUMN__KEY_COLUMN = eINSTANCE.getLovColumn_KeyColumn();

		EClass STATIC_LOV = eINSTANCE.getStaticLov();

		EReference STATIC_LOV__ROWS = eINSTANCE.getStaticLov_Rows();

		EClass STATIC_LOV_COLUMN = eINSTANCE.getStaticLovColumn();

		EReference STATIC_LOV_COLUMN__DATA = eINSTANCE.getStaticLovColumn_Data();

		EClass STATIC_LOV_ROW = eINSTANCE.getStaticLovRow();

		EAttribute STATIC_LOV_ROW__ID = eINSTANCE.getStaticLovRow_Id();	}
}
