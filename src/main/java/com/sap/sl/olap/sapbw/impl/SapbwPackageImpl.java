/*
 * Builds the Ecore metadata for the sapbw model at run time: classes for BW nodes, folders,
 * sources, browsing sessions, find criteria and query specifications, their attributes and
 * references, and four enumerations. The static init method obtains one package object, makes sure
 * the olap package is loaded, then runs createPackageContents, initializePackageContents and
 * freeze in that order. The first phase only creates bare classifiers and features and stores them
 * in the fields below. The second phase sets supertypes, feature types and multiplicities on them.
 * The feature getters look features up by position, so they depend on the order in which the first
 * phase creates them.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> implementation of the sapbw model.
 */
public class SapbwPackageImpl extends EPackageImpl implements SapbwPackage {
	/**
	 * The classifier fields stay null until createPackageContents runs, so every getter below
	 * returns null if called on a package that has not gone through init.
	 */
	private EClass sapBwNodeEClass = null;
	private EClass sapBwFolderEClass = null;
	private EClass infoAreaEClass = null;
	private EClass sapBwRoleEClass = null;
	private EClass sapBwFavoritesEClass = null;
	private EClass sapBwHistoryEClass = null;
	private EClass sapBwSourceEClass = null;
	private EClass infoProviderEClass = null;
	private EClass infoQueryEClass = null;
	private EClass sapBwBrowsingSessionEClass = null;
	private EClass sapBwBrowsingFindCriterionEClass = null;
	private EClass sapBwBrowsingFindSourceCriterionEClass = null;
	private EClass pQuerySpecificationEClass = null;
	private EEnum sapBwFolderTypeEEnum = null;
	private EEnum sapBwSourceTypeEEnum = null;
	private EEnum sapBwBrowsingSessionStateEEnum = null;
	private EEnum sapBwBrowsingFindMethodEEnum = null;

	/**
	 * The constructor is private, so instances come only from init. It hands the namespace URI and
	 * the factory singleton to EPackageImpl, and getSapbwFactory later casts that factory back.
	 */
	private SapbwPackageImpl() {
		super(eNS_URI, SapbwFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all callers of init. It makes the package a process-wide singleton
	 * that is built at most once.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package that is ready to use. After the first call, later calls skip all setup
	 * and return whatever the global registry holds under the namespace URI.
	 */
	public static SapbwPackage init() {
		if (isInited) return (SapbwPackage)EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI);
		// Obtain or create and register package
		SapbwPackageImpl theSapbwPackage = (SapbwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof SapbwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new SapbwPackageImpl());
		// The flag is set before the olap package is touched and before the contents are built. A
		// nested call to init during that work therefore takes the early return instead of
		// building the package a second time.
		isInited = true;
		// Initialize the packages this one refers to
		com.sap.sl.olap.OlapPackage.eINSTANCE.eClass();
		// The order is required: initialization uses the classes and features made by the create
		// step. Freeze comes last so that only a fully populated package is frozen.
		theSapbwPackage.createPackageContents();
		theSapbwPackage.initializePackageContents();
		theSapbwPackage.freeze();
		return theSapbwPackage;
	}

	public EClass getSapBwNode() {
		return sapBwNodeEClass;
	}

	/**
	 * Index 0 holds name only because name is the first feature created for this class in
	 * createPackageContents. Indices 1 and 2 likewise hold technicalName and parentTechnicalName.
	 * Reordering those create calls silently changes what each getter returns.
	 */
	public EAttribute getSapBwNode_Name() {
		return (EAttribute)sapBwNodeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSapBwNode_TechnicalName() {
		return (EAttribute)sapBwNodeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSapBwNode_ParentTechnicalName() {
		return (EAttribute)sapBwNodeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSapBwFolder() {
		return sapBwFolderEClass;
	}

	public EClass getInfoArea() {
		return infoAreaEClass;
	}

	public EClass getSapBwRole() {
		return sapBwRoleEClass;
	}

	public EClass getSapBwFavorites() {
		return sapBwFavoritesEClass;
	}

	public EClass getSapBwHistory() {
		return sapBwHistoryEClass;
	}

	public EClass getSapBwSource() {
		return sapBwSourceEClass;
	}

	public EClass getInfoProvider() {
		return infoProviderEClass;
	}

	public EClass getInfoQuery() {
		return infoQueryEClass;
	}

	/**
	 * getEStructuralFeatures lists only the features declared on the class itself. InfoQuery's own
	 * list therefore starts at 0 with mdxCompliant, even though it inherits name and the other
	 * node attributes through SapBwSource.
	 */
	public EAttribute getInfoQuery_MdxCompliant() {
		return (EAttribute)infoQueryEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSapBwBrowsingSession() {
		return sapBwBrowsingSessionEClass;
	}

	public EAttribute getSapBwBrowsingSession_Token() {
		return (EAttribute)sapBwBrowsingSessionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSapBwBrowsingSession_State() {
		return (EAttribute)sapBwBrowsingSessionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSapBwBrowsingFindCriterion() {
		return sapBwBrowsingFindCriterionEClass;
	}

	/**
	 * This class's list mixes kinds. The session reference is created first, at 0, followed by the
	 * pattern and method attributes at 1 and 2. Each getter's cast must match the kind created at
	 * that index, or a ClassCastException results.
	 */
	public EReference getSapBwBrowsingFindCriterion_Session() {
		return (EReference)sapBwBrowsingFindCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSapBwBrowsingFindCriterion_Pattern() {
		return (EAttribute)sapBwBrowsingFindCriterionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSapBwBrowsingFindCriterion_Method() {
		return (EAttribute)sapBwBrowsingFindCriterionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSapBwBrowsingFindSourceCriterion() {
		return sapBwBrowsingFindSourceCriterionEClass;
	}

	/**
	 * Index 0 is sourceType, the only feature declared here. The three features inherited from
	 * SapBwBrowsingFindCriterion are not part of this class's own list.
	 */
	public EAttribute getSapBwBrowsingFindSourceCriterion_SourceType() {
		return (EAttribute)sapBwBrowsingFindSourceCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPQuerySpecification() {
		return pQuerySpecificationEClass;
	}

	public EAttribute getPQuerySpecification_Cuid() {
		return (EAttribute)pQuerySpecificationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPQuerySpecification_Catalog() {
		return (EAttribute)pQuerySpecificationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPQuerySpecification_Cube() {
		return (EAttribute)pQuerySpecificationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPQuerySpecification_NavigationState() {
		return (EAttribute)pQuerySpecificationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The reference is created after the four attributes, so it sits at index 4. Cuid, catalog,
	 * cube and navigationState occupy 0 to 3.
	 */
	public EReference getPQuerySpecification_ConnectionSpecification() {
		return (EReference)pQuerySpecificationEClass.getEStructuralFeatures().get(4);
	}

	public EEnum getSapBwFolderType() {
		return sapBwFolderTypeEEnum;
	}

	public EEnum getSapBwSourceType() {
		return sapBwSourceTypeEEnum;
	}

	public EEnum getSapBwBrowsingSessionState() {
		return sapBwBrowsingSessionStateEEnum;
	}

	public EEnum getSapBwBrowsingFindMethod() {
		return sapBwBrowsingFindMethodEEnum;
	}

	public SapbwFactory getSapbwFactory() {
		return (SapbwFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard. It makes a second call to createPackageContents a no-op, so the fields
	 * are never replaced by new, uninitialized objects.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Each class is created and its own features follow right after it. That placement fixes
		// their positions in the class's feature list, which the getters rely on. The enums are
		// created after all the classes.
		sapBwNodeEClass = createEClass(SAP_BW_NODE);
		createEAttribute(sapBwNodeEClass, SAP_BW_NODE__NAME);
		createEAttribute(sapBwNodeEClass, SAP_BW_NODE__TECHNICAL_NAME);
		createEAttribute(sapBwNodeEClass, SAP_BW_NODE__PARENT_TECHNICAL_NAME);
		sapBwFolderEClass = createEClass(SAP_BW_FOLDER);
		infoAreaEClass = createEClass(INFO_AREA);
		sapBwRoleEClass = createEClass(SAP_BW_ROLE);
		sapBwFavoritesEClass = createEClass(SAP_BW_FAVORITES);
		sapBwHistoryEClass = createEClass(SAP_BW_HISTORY);
		sapBwSourceEClass = createEClass(SAP_BW_SOURCE);
		infoProviderEClass = createEClass(INFO_PROVIDER);
		infoQueryEClass = createEClass(INFO_QUERY);
		createEAttribute(infoQueryEClass, INFO_QUERY__MDX_COMPLIANT);
		sapBwBrowsingSessionEClass = createEClass(SAP_BW_BROWSING_SESSION);
		createEAttribute(sapBwBrowsingSessionEClass, SAP_BW_BROWSING_SESSION__TOKEN);
		createEAttribute(sapBwBrowsingSessionEClass, SAP_BW_BROWSING_SESSION__STATE);
		sapBwBrowsingFindCriterionEClass = createEClass(SAP_BW_BROWSING_FIND_CRITERION);
		createEReference(sapBwBrowsingFindCriterionEClass, SAP_BW_BROWSING_FIND_CRITERION__SESSION);
		createEAttribute(sapBwBrowsingFindCriterionEClass, SAP_BW_BROWSING_FIND_CRITERION__PATTERN);
		createEAttribute(sapBwBrowsingFindCriterionEClass, SAP_BW_BROWSING_FIND_CRITERION__METHOD);
		sapBwBrowsingFindSourceCriterionEClass = createEClass(SAP_BW_BROWSING_FIND_SOURCE_CRITERION);
		createEAttribute(sapBwBrowsingFindSourceCriterionEClass, SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE);
		pQuerySpecificationEClass = createEClass(P_QUERY_SPECIFICATION);
		createEAttribute(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__CUID);
		createEAttribute(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__CATALOG);
		createEAttribute(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__CUBE);
		createEAttribute(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__NAVIGATION_STATE);
		createEReference(pQuerySpecificationEClass, P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION);
		// The enums must exist before initializePackageContents, because attributes such as state,
		// method and sourceType are typed by them there.
		sapBwFolderTypeEEnum = createEEnum(SAP_BW_FOLDER_TYPE);
		sapBwSourceTypeEEnum = createEEnum(SAP_BW_SOURCE_TYPE);
		sapBwBrowsingSessionStateEEnum = createEEnum(SAP_BW_BROWSING_SESSION_STATE);
		sapBwBrowsingFindMethodEEnum = createEEnum(SAP_BW_BROWSING_FIND_METHOD);
	}

	/**
	 * Per-instance guard. A repeated call leaves the already configured metadata untouched.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// The olap package is taken from the global registry, not created here. This only works
		// because init touched it beforehand.
		com.sap.sl.olap.OlapPackage theOlapPackage = (com.sap.sl.olap.OlapPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.olap.OlapPackage.eNS_URI);

		// The supertypes form this hierarchy. SapBwFolder and SapBwSource extend SapBwNode.
		// InfoArea, SapBwRole, SapBwFavorites and SapBwHistory extend SapBwFolder. InfoProvider
		// and InfoQuery extend SapBwSource. SapBwBrowsingFindSourceCriterion extends
		// SapBwBrowsingFindCriterion.
		sapBwFolderEClass.getESuperTypes().add(this.getSapBwNode());
		infoAreaEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwRoleEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwFavoritesEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwHistoryEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwSourceEClass.getESuperTypes().add(this.getSapBwNode());
		// SapBwSource has a second supertype from the olap package. Its instances are therefore
		// both BW nodes and olap sources.
		sapBwSourceEClass.getESuperTypes().add(theOlapPackage.getOlapSource());
		infoProviderEClass.getESuperTypes().add(this.getSapBwSource());
		infoQueryEClass.getESuperTypes().add(this.getSapBwSource());
		sapBwBrowsingFindSourceCriterionEClass.getESuperTypes().add(this.getSapBwBrowsingFindCriterion());
		// SapBwNode, SapBwFolder and SapBwSource are registered as abstract, so only their
		// concrete subclasses can be instantiated through the model.
		initEClass(sapBwNodeEClass, SapBwNode.class, "SapBwNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every attribute in this model is optional and single-valued (bounds 0 and 1), has no
		// default literal, is not an ID, and is stored, changeable and not unsettable.
		initEAttribute(getSapBwNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, SapBwNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSapBwNode_TechnicalName(), ecorePackage.getEString(), "technicalName", null, 0, 1, SapBwNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSapBwNode_ParentTechnicalName(), ecorePackage.getEString(), "parentTechnicalName", null, 0, 1, SapBwNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(sapBwFolderEClass, SapBwFolder.class, "SapBwFolder", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(infoAreaEClass, InfoArea.class, "InfoArea", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(sapBwRoleEClass, SapBwRole.class, "SapBwRole", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(sapBwFavoritesEClass, SapBwFavorites.class, "SapBwFavorites", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(sapBwHistoryEClass, SapBwHistory.class, "SapBwHistory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(sapBwSourceEClass, SapBwSource.class, "SapBwSource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(infoProviderEClass, InfoProvider.class, "InfoProvider", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(infoQueryEClass, InfoQuery.class, "InfoQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInfoQuery_MdxCompliant(), ecorePackage.getEBoolean(), "mdxCompliant", null, 0, 1, InfoQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(sapBwBrowsingSessionEClass, SapBwBrowsingSession.class, "SapBwBrowsingSession", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSapBwBrowsingSession_Token(), ecorePackage.getEString(), "token", null, 0, 1, SapBwBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This attribute is typed by an enum from this package, not by an Ecore data type. That is
		// why its allowed values come from the SapBwBrowsingSessionState literals added below.
		initEAttribute(getSapBwBrowsingSession_State(), this.getSapBwBrowsingSessionState(), "state", null, 0, 1, SapBwBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(sapBwBrowsingFindCriterionEClass, SapBwBrowsingFindCriterion.class, "SapBwBrowsingFindCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The session reference is not a containment and resolves proxies. A criterion points at a
		// session it does not own, so deleting the criterion leaves the session alone.
		initEReference(getSapBwBrowsingFindCriterion_Session(), this.getSapBwBrowsingSession(), null, "session", null, 0, 1, SapBwBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSapBwBrowsingFindCriterion_Pattern(), ecorePackage.getEString(), "pattern", null, 0, 1, SapBwBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSapBwBrowsingFindCriterion_Method(), this.getSapBwBrowsingFindMethod(), "method", null, 0, 1, SapBwBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(sapBwBrowsingFindSourceCriterionEClass, SapBwBrowsingFindSourceCriterion.class, "SapBwBrowsingFindSourceCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSapBwBrowsingFindSourceCriterion_SourceType(), this.getSapBwSourceType(), "sourceType", null, 0, 1, SapBwBrowsingFindSourceCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(pQuerySpecificationEClass, PQuerySpecification.class, "PQuerySpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPQuerySpecification_Cuid(), ecorePackage.getEString(), "cuid", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPQuerySpecification_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPQuerySpecification_Cube(), ecorePackage.getEString(), "cube", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPQuerySpecification_NavigationState(), ecorePackage.getEString(), "navigationState", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike session, connectionSpecification is a containment reference that does not resolve
		// proxies. A PQuerySpecification owns its connection specification and carries it along
		// when the specification is moved or serialized.
		initEReference(getPQuerySpecification_ConnectionSpecification(), theOlapPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, PQuerySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each enum's literals are registered in the order of these addEEnumLiteral calls.
		initEEnum(sapBwFolderTypeEEnum, SapBwFolderType.class, "SapBwFolderType");
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.FAVORITES);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.HISTORY);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.INFO_AREA);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.INFO_PROVIDER);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.ROLE);
		initEEnum(sapBwSourceTypeEEnum, SapBwSourceType.class, "SapBwSourceType");
		addEEnumLiteral(sapBwSourceTypeEEnum, SapBwSourceType.INFO_PROVIDER);
		addEEnumLiteral(sapBwSourceTypeEEnum, SapBwSourceType.INFO_QUERY);
		initEEnum(sapBwBrowsingSessionStateEEnum, SapBwBrowsingSessionState.class, "SapBwBrowsingSessionState");
		addEEnumLiteral(sapBwBrowsingSessionStateEEnum, SapBwBrowsingSessionState.OPENED);
		addEEnumLiteral(sapBwBrowsingSessionStateEEnum, SapBwBrowsingSessionState.CLOSED);
		initEEnum(sapBwBrowsingFindMethodEEnum, SapBwBrowsingFindMethod.class, "SapBwBrowsingFindMethod");
		addEEnumLiteral(sapBwBrowsingFindMethodEEnum, SapBwBrowsingFindMethod.BY_DESCRIPTION);
		addEEnumLiteral(sapBwBrowsingFindMethodEEnum, SapBwBrowsingFindMethod.BY_TECHNICAL_NAME);
		// The package is placed in a resource under its own namespace URI, so model objects can
		// refer to its classifiers by that URI.
		createResource(eNS_URI);
	}
} //SapbwPackageImpl
