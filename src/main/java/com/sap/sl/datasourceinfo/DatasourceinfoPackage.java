/*
 * Holds the metadata constants of the datasourceinfo model: the namespace name, URI and prefix, an
 * integer ID per classifier, and for each class an integer ID for every structural feature,
 * inherited ones included, followed by a feature count. The implementation classes read these IDs
 * when they build the metadata, and the object implementations switch on them in their reflective
 * get, set, unset and is-set methods. The nested Literals interface caches the metadata objects
 * themselves, fetched from the package singleton.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: each class, feature and enum of the datasourceinfo model.
 * @see DatasourceinfoFactory
 */
public interface DatasourceinfoPackage extends EPackage {
	String eNAME = "datasourceinfo";
	String eNS_URI = "http://com.sap.sl.datasourceinfo";
	String eNS_PREFIX = "datasourceinfo";
	/**
	 * Touching this constant runs DatasourceinfoPackageImpl.init(), which builds, initializes and
	 * freezes the metadata, so the first use of any part of the model pays for that setup.
	 */
	DatasourceinfoPackage eINSTANCE = DatasourceinfoPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 6; the factory switches on them to pick the class to
	 * instantiate.
	 */
	int DATA_SOURCE_INFO = 0;
	int DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int DATA_SOURCE_INFO__CAPTION = 2;
	int DATA_SOURCE_INFO_FEATURE_COUNT = 3;
	int REPOSITORY_DATA_SOURCE_INFO = 1;
	/**
	 * Inherited features keep the IDs they have in the supertype, so type, sub type and caption
	 * are 0 to 2 in every subclass, and each class only appends its own features after them.
	 */
	int REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int REPOSITORY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int REPOSITORY_DATA_SOURCE_INFO__CAPTION = 2;
	int REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO = 3;
	int REPOSITORY_DATA_SOURCE_INFO_FEATURE_COUNT = 4;
	int UNIVERSE_DATA_SOURCE_INFO = 2;
	int UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int UNIVERSE_DATA_SOURCE_INFO__CAPTION = 2;
	int UNIVERSE_DATA_SOURCE_INFO__RESOURCE_INFO = 3;
	int UNIVERSE_DATA_SOURCE_INFO_FEATURE_COUNT = 4;
	int DSL_UNIVERSE_DATA_SOURCE_INFO = 3;
	int DSL_UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int DSL_UNIVERSE_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int DSL_UNIVERSE_DATA_SOURCE_INFO__CAPTION = 2;
	int DSL_UNIVERSE_DATA_SOURCE_INFO__RESOURCE_INFO = 3;
	int DSL_UNIVERSE_DATA_SOURCE_INFO_FEATURE_COUNT = 4;
	int P_QUERY_DATA_SOURCE_INFO = 4;
	int P_QUERY_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int P_QUERY_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int P_QUERY_DATA_SOURCE_INFO__CAPTION = 2;
	int P_QUERY_DATA_SOURCE_INFO__RESOURCE_INFO = 3;
	int P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY = 4;
	int P_QUERY_DATA_SOURCE_INFO_FEATURE_COUNT = 5;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO = 5;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__DATA_SOURCE_TYPE = 0;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = 1;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CAPTION = 2;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO = 3;
	/**
	 * Worked example: inline connection gets 4 because four inherited features (type, sub type,
	 * caption, resource info) come before it, while in its own class's local feature list it sits
	 * at index 0, which is the index the package getters use.
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION = 4;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE = 5;
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE = 6;
	/**
	 * A feature count is always one past the highest feature ID of its class; adding a feature to
	 * a supertype would shift the IDs and counts of each subclass.
	 */
	int DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO_FEATURE_COUNT = 7;
	int DATA_SOURCE_TYPE = 6;

	EClass getDataSourceInfo();
	EAttribute getDataSourceInfo_DataSourceType();
	EAttribute getDataSourceInfo_DataSourceSubType();
	EAttribute getDataSourceInfo_Caption();
	EClass getRepositoryDataSourceInfo();
	EReference getRepositoryDataSourceInfo_ResourceInfo();
	EClass getUniverseDataSourceInfo();
	EClass getDslUniverseDataSourceInfo();
	EClass getPQueryDataSourceInfo();
	EReference getPQueryDataSourceInfo_InlinePQuery();
	EClass getDirectOlapAccessDataSourceInfo();
	EReference getDirectOlapAccessDataSourceInfo_InlineConnection();
	EAttribute getDirectOlapAccessDataSourceInfo_CatalogNameOverride();
	EAttribute getDirectOlapAccessDataSourceInfo_CubeNameOverride();
	EEnum getDataSourceType();

	DatasourceinfoFactory getDatasourceinfoFactory();

	/** Literals for each class, feature and enum of the model. */
	interface Literals {
		/**
		 * These constants are initialized once, on first access to Literals, from the built
		 * package, so they are the same objects the package getters return.
		 */
		EClass DATA_SOURCE_INFO = eINSTANCE.getDataSourceInfo();
		EAttribute DATA_SOURCE_INFO__DATA_SOURCE_TYPE = eINSTANCE.getDataSourceInfo_DataSourceType();
		EAttribute DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE = eINSTANCE.getDataSourceInfo_DataSourceSubType();
		EAttribute DATA_SOURCE_INFO__CAPTION = eINSTANCE.getDataSourceInfo_Caption();
		EClass REPOSITORY_DATA_SOURCE_INFO = eINSTANCE.getRepositoryDataSourceInfo();
		EReference REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO = eINSTANCE.getRepositoryDataSourceInfo_ResourceInfo();
		EClass UNIVERSE_DATA_SOURCE_INFO = eINSTANCE.getUniverseDataSourceInfo();
		EClass DSL_UNIVERSE_DATA_SOURCE_INFO = eINSTANCE.getDslUniverseDataSourceInfo();
		EClass P_QUERY_DATA_SOURCE_INFO = eINSTANCE.getPQueryDataSourceInfo();
		EReference P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY = eINSTANCE.getPQueryDataSourceInfo_InlinePQuery();
		EClass DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO = eINSTANCE.getDirectOlapAccessDataSourceInfo();
		EReference DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION = eINSTANCE.getDirectOlapAccessDataSourceInfo_InlineConnection();
		EAttribute DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE = eINSTANCE.getDirectOlapAccessDataSourceInfo_CatalogNameOverride();
		EAttribute DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE = eINSTANCE.getDirectOlapAccessDataSourceInfo_CubeNameOverride();
		EEnum DATA_SOURCE_TYPE = eINSTANCE.getDataSourceType();
	}
}
