/*
 * Builds the runtime metadata of the datasourceinfo model in three ordered steps driven by init().
 * createPackageContents makes the empty classes, features and enum under their IDs.
 * initializePackageContents wires the supertypes and gives every class, attribute, reference and
 * enum its name, type and bounds, and freeze then locks the result. The private fields each hold
 * one built classifier, and the feature getters read a class's own feature list by position, so
 * those positions follow the order of the create calls. Flags make init and both build steps run
 * only once, even when they are called again.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> implementation of the datasourceinfo model.
 */
public class DatasourceinfoPackageImpl extends EPackageImpl implements DatasourceinfoPackage {
	/**
	 * These fields stay null until createPackageContents runs; before then the class getters
	 * return null and the feature getters throw NullPointerException.
	 */
	private EClass dataSourceInfoEClass = null;
	private EClass repositoryDataSourceInfoEClass = null;
	private EClass universeDataSourceInfoEClass = null;
	private EClass dslUniverseDataSourceInfoEClass = null;
	private EClass pQueryDataSourceInfoEClass = null;
	private EClass directOlapAccessDataSourceInfoEClass = null;
	private EEnum dataSourceTypeEEnum = null;

	private DatasourceinfoPackageImpl() {
		// Passing the factory singleton here triggers DatasourceinfoFactoryImpl.init() when the
		// factory interface is first touched, so the factory exists before any metadata is built.
		super(eNS_URI, DatasourceinfoFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static DatasourceinfoPackage init() {
		// After the first run, later calls return whatever the registry holds for the namespace
		// URI instead of building again.
		if (isInited) return (DatasourceinfoPackage)EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI);
		// Obtain or create and register package
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DatasourceinfoPackageImpl());
		// The flag is set before the referenced packages are initialized, so a nested call back
		// into init during their setup takes the early return instead of building a second
		// package.
		isInited = true;
		// Initialize the packages this one refers to
		com.sap.sl.olap.OlapPackage.eINSTANCE.eClass();
		com.sap.sl.olap.sapbw.SapbwPackage.eINSTANCE.eClass();
		com.sap.sl.repository.item.info.InfoPackage.eINSTANCE.eClass();
		// The referenced packages are initialized first because initializePackageContents looks
		// them up in the registry to type the references to the repository item info, PQuery
		// specification and connection specification.
		theDatasourceinfoPackage.createPackageContents();
		// This call must follow createPackageContents, since it reads the fields and feature lists
		// that step fills.
		theDatasourceinfoPackage.initializePackageContents();
		theDatasourceinfoPackage.freeze();
		return theDatasourceinfoPackage;
	}

	public EClass getDataSourceInfo() {
		return dataSourceInfoEClass;
	}

	public EAttribute getDataSourceInfo_DataSourceType() {
		// Index 0 is this class's own first feature in creation order, not the global feature ID;
		// the two agree here only because DataSourceInfo has no supertype.
		return (EAttribute)dataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSourceInfo_DataSourceSubType() {
		return (EAttribute)dataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataSourceInfo_Caption() {
		return (EAttribute)dataSourceInfoEClass.getEStructuralFeatures().get(2);
	}

	public EClass getRepositoryDataSourceInfo() {
		return repositoryDataSourceInfoEClass;
	}

	public EReference getRepositoryDataSourceInfo_ResourceInfo() {
		// Resource info is the only own feature of RepositoryDataSourceInfo, hence index 0, while
		// its feature ID is 3 after the three inherited attributes.
		return (EReference)repositoryDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EClass getUniverseDataSourceInfo() {
		return universeDataSourceInfoEClass;
	}

	public EClass getDslUniverseDataSourceInfo() {
		return dslUniverseDataSourceInfoEClass;
	}

	public EClass getPQueryDataSourceInfo() {
		return pQueryDataSourceInfoEClass;
	}

	public EReference getPQueryDataSourceInfo_InlinePQuery() {
		return (EReference)pQueryDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDirectOlapAccessDataSourceInfo() {
		return directOlapAccessDataSourceInfoEClass;
	}

	public EReference getDirectOlapAccessDataSourceInfo_InlineConnection() {
		// The own features of this class are inline connection, catalog name and cube name at
		// indexes 0, 1 and 2, which match IDs 4, 5 and 6 once the four inherited features are
		// counted.
		return (EReference)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDirectOlapAccessDataSourceInfo_CatalogNameOverride() {
		return (EAttribute)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDirectOlapAccessDataSourceInfo_CubeNameOverride() {
		return (EAttribute)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getDataSourceType() {
		return dataSourceTypeEEnum;
	}

	public DatasourceinfoFactory getDatasourceinfoFactory() {
		return (DatasourceinfoFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// Repeated calls return at once, so the classifiers and their feature lists are built only
		// once.
		if (isCreated) return;
		isCreated = true;
		// Each create call takes its ID constant from the package interface, and attributes and
		// references are appended in call order, so reordering these lines changes which feature
		// the index-based getters return.
		dataSourceInfoEClass = createEClass(DATA_SOURCE_INFO);
		createEAttribute(dataSourceInfoEClass, DATA_SOURCE_INFO__DATA_SOURCE_TYPE);
		createEAttribute(dataSourceInfoEClass, DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE);
		createEAttribute(dataSourceInfoEClass, DATA_SOURCE_INFO__CAPTION);
		repositoryDataSourceInfoEClass = createEClass(REPOSITORY_DATA_SOURCE_INFO);
		createEReference(repositoryDataSourceInfoEClass, REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO);
		universeDataSourceInfoEClass = createEClass(UNIVERSE_DATA_SOURCE_INFO);
		dslUniverseDataSourceInfoEClass = createEClass(DSL_UNIVERSE_DATA_SOURCE_INFO);
		pQueryDataSourceInfoEClass = createEClass(P_QUERY_DATA_SOURCE_INFO);
		createEReference(pQueryDataSourceInfoEClass, P_QUERY_DATA_SOURCE_INFO__INLINE_P_QUERY);
		directOlapAccessDataSourceInfoEClass = createEClass(DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO);
		createEReference(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION);
		createEAttribute(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE);
		createEAttribute(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE);
		dataSourceTypeEEnum = createEEnum(DATA_SOURCE_TYPE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		// The flag is set first, so a repeated call returns before adding supertypes or enum
		// literals a second time.
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// These lookups rely on init having already initialized the three referenced packages,
		// which supply the target types of the three containment references below.
		com.sap.sl.olap.OlapPackage theOlapPackage = (com.sap.sl.olap.OlapPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.olap.OlapPackage.eNS_URI);
		com.sap.sl.olap.sapbw.SapbwPackage theSapbwPackage = (com.sap.sl.olap.sapbw.SapbwPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.olap.sapbw.SapbwPackage.eNS_URI);
		com.sap.sl.repository.item.info.InfoPackage theInfoPackage = (com.sap.sl.repository.item.info.InfoPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.repository.item.info.InfoPackage.eNS_URI);

		// The supertypes form the chain DataSourceInfo, then RepositoryDataSourceInfo, then
		// UniverseDataSourceInfo, then DSL universe, with PQuery and direct OLAP access as
		// siblings directly under RepositoryDataSourceInfo.
		repositoryDataSourceInfoEClass.getESuperTypes().add(this.getDataSourceInfo());
		universeDataSourceInfoEClass.getESuperTypes().add(this.getRepositoryDataSourceInfo());
		dslUniverseDataSourceInfoEClass.getESuperTypes().add(this.getUniverseDataSourceInfo());
		pQueryDataSourceInfoEClass.getESuperTypes().add(this.getRepositoryDataSourceInfo());
		directOlapAccessDataSourceInfoEClass.getESuperTypes().add(this.getRepositoryDataSourceInfo());
		// DataSourceInfo and UniverseDataSourceInfo are marked abstract, in line with the factory,
		// which has no case for IDs 0 and 2.
		initEClass(dataSourceInfoEClass, DataSourceInfo.class, "DataSourceInfo", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every attribute here is optional and single valued (bounds 0 and 1), not transient,
		// changeable and not unsettable; the kind is typed by the DataSourceType enum built below.
		initEAttribute(getDataSourceInfo_DataSourceType(), this.getDataSourceType(), "dataSourceType", null, 0, 1, DataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceInfo_DataSourceSubType(), ecorePackage.getEString(), "dataSourceSubType", null, 0, 1, DataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceInfo_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, DataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(repositoryDataSourceInfoEClass, RepositoryDataSourceInfo.class, "RepositoryDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The references are containment (IS_COMPOSITE), so the referenced object is owned by and
		// saved inside this one, and they do not resolve proxies.
		initEReference(getRepositoryDataSourceInfo_ResourceInfo(), theInfoPackage.getRepositoryItemInfo(), null, "resourceInfo", null, 0, 1, RepositoryDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(universeDataSourceInfoEClass, UniverseDataSourceInfo.class, "UniverseDataSourceInfo", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(dslUniverseDataSourceInfoEClass, DslUniverseDataSourceInfo.class, "DslUniverseDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(pQueryDataSourceInfoEClass, PQueryDataSourceInfo.class, "PQueryDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPQueryDataSourceInfo_InlinePQuery(), theSapbwPackage.getPQuerySpecification(), null, "inlinePQuery", null, 0, 1, PQueryDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(directOlapAccessDataSourceInfoEClass, DirectOlapAccessDataSourceInfo.class, "DirectOlapAccessDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDirectOlapAccessDataSourceInfo_InlineConnection(), theOlapPackage.getConnectionSpecification(), null, "inlineConnection", null, 0, 1, DirectOlapAccessDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDirectOlapAccessDataSourceInfo_CatalogNameOverride(), ecorePackage.getEString(), "catalogNameOverride", null, 0, 1, DirectOlapAccessDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDirectOlapAccessDataSourceInfo_CubeNameOverride(), ecorePackage.getEString(), "cubeNameOverride", null, 0, 1, DirectOlapAccessDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEEnum(dataSourceTypeEEnum, DataSourceType.class, "DataSourceType");
		// The literals are added in value order 0 to 3, matching DataSourceType's values.
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DIRECT_ACCESS);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DSL);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.EXT);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.PQUERY);
		createResource(eNS_URI);
	}
} //DatasourceinfoPackageImpl
