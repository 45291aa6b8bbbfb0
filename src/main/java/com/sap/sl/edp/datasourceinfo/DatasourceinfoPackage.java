/*
 * EMF package interface describing two classes. PropertyDataSourceInfo reuses the feature IDs of
 * the base data source info package and adds a properties map; the second class is a
 * string-to-object map entry. The int constants give the class and feature IDs, and Literals gives
 * the matching metadata objects.
 */
package com.sap.sl.edp.datasourceinfo;

import com.sap.sl.edp.datasourceinfo.impl.DatasourceinfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The EMF package of the data source infos that carry their settings as named properties.
 */
public interface DatasourceinfoPackage extends EPackage {
	String eNAME = "datasourceinfo";
	String eNS_URI = "http://com.sap.sl.edp.datasourceinfo";
	String eNS_PREFIX = "datasourceinfoedp";
	DatasourceinfoPackage eINSTANCE = DatasourceinfoPackageImpl.init();

	int PROPERTY_DATA_SOURCE_INFO = 0;
	/**
	 * Inherited features keep the base package's IDs, so a feature ID means the same thing on the
	 * base class and on this one.
	 */
	int PROPERTY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = com.sap.sl.datasourceinfo.DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE;
	int PROPERTY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = com.sap.sl.datasourceinfo.DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE;
	int PROPERTY_DATA_SOURCE_INFO__CAPTION = com.sap.sl.datasourceinfo.DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION;
	/**
	 * The new feature takes the first free ID after the base features. If the base count were 4,
	 * properties would be 4 and the feature count 5.
	 */
	int PROPERTY_DATA_SOURCE_INFO__PROPERTIES = com.sap.sl.datasourceinfo.DatasourceinfoPackage.DATA_SOURCE_INFO_FEATURE_COUNT + 0;
	int PROPERTY_DATA_SOURCE_INFO_FEATURE_COUNT = com.sap.sl.datasourceinfo.DatasourceinfoPackage.DATA_SOURCE_INFO_FEATURE_COUNT + 1;

	/**
	 * Class ID 1; the entry's own feature IDs start again from 0.
	 */
	int ESTRING_TO_EOBJECT_MAP_ENTRY = 1;
	int ESTRING_TO_EOBJECT_MAP_ENTRY__KEY = 0;
	int ESTRING_TO_EOBJECT_MAP_ENTRY__VALUE = 1;
	int ESTRING_TO_EOBJECT_MAP_ENTRY_FEATURE_COUNT = 2;

	EClass getPropertyDataSourceInfo();

	EReference getPropertyDataSourceInfo_Properties();

	EClass getEStringToEObjectMapEntry();

	EAttribute getEStringToEObjectMapEntry_Key();

	EAttribute getEStringToEObjectMapEntry_Value();

	DatasourceinfoFactory getDatasourceinfoFactory();

	interface Literals {
		/**
		 * Resolved when Literals is first used, which requires eINSTANCE to be initialized.
		 */
		EClass PROPERTY_DATA_SOURCE_INFO = eINSTANCE.getPropertyDataSourceInfo();
		EReference PROPERTY_DATA_SOURCE_INFO__PROPERTIES = eINSTANCE.getPropertyDataSourceInfo_Properties();
		EClass ESTRING_TO_EOBJECT_MAP_ENTRY = eINSTANCE.getEStringToEObjectMapEntry();
		EAttribute ESTRING_TO_EOBJECT_MAP_ENTRY__KEY = eINSTANCE.getEStringToEObjectMapEntry_Key();
		EAttribute ESTRING_TO_EOBJECT_MAP_ENTRY__VALUE = eINSTANCE.getEStringToEObjectMapEntry_Value();
	}
}
