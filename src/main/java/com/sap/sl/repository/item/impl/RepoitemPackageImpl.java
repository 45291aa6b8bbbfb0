/*
 * Builds and holds the metadata of the repository item model: the EClasses for nodes, folders,
 * items, the three concrete item kinds and browsing criteria, plus two enumerations. init creates
 * the single package, and createPackageContents makes the bare classifiers and features.
 * initializePackageContents then names them, wires the supertype hierarchy, types each feature and
 * adds the enum literals, after which the package is frozen. The feature getters fetch by position
 * in each class's local feature list. They are only valid after createPackageContents and depend
 * on the order in which features were created there.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> implementation of the item model.
 */
public class RepoitemPackageImpl extends EPackageImpl implements RepoitemPackage {
	/**
	 * Classifier handles filled by createPackageContents; until then they are null, and so are the
	 * getters that return them.
	 */
	private EClass repositoryNodeEClass = null;
	private EClass repositoryFolderEClass = null;
	private EClass repositoryItemEClass = null;
	private EClass dslUniverseItemEClass = null;
	private EClass olapConnectionItemEClass = null;
	private EClass pQueryItemEClass = null;
	private EClass repositoryBrowsingCriterionEClass = null;
	private EEnum repoItemTypeEEnum = null;
	private EEnum olapConnectionItemTypeEEnum = null;

	/**
	 * Private so that instances come only from init; the factory singleton passed to the
	 * superclass runs RepoitemFactoryImpl.init on its first use.
	 */
	private RepoitemPackageImpl() {
		super(eNS_URI, RepoitemFactory.eINSTANCE);
	}

	/**
	 * Class-wide guard that makes init build the package only once.
	 */
	private static boolean isInited = false;

	public static RepoitemPackage init() {
		// Later calls return whatever the global registry holds under eNS_URI, so they rely on the
		// first call having left the package registered there.
		if (isInited) return (RepoitemPackage)EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI);
		// Obtain or create and register package
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new RepoitemPackageImpl());
		// Set before the contents are built, so a re-entrant call to init during construction
		// returns from the registry instead of building a second package.
		isInited = true;
		// Initialize the packages this one refers to
		com.sap.sl.olap.OlapPackage.eINSTANCE.eClass();
		// Touching eINSTANCE of each referenced package forces it to initialize.
		// initializePackageContents needs that, because it fetches those packages from the
		// registry to type the connectionSpecification, pQuerySpecification and repositoryItemInfo
		// references.
		com.sap.sl.olap.sapbw.SapbwPackage.eINSTANCE.eClass();
		com.sap.sl.repository.item.info.InfoPackage.eINSTANCE.eClass();
		// Classifiers must exist before initialization refers to them, and freeze comes last
		// because the metadata is treated as complete from then on.
		theRepoitemPackage.createPackageContents();
		theRepoitemPackage.initializePackageContents();
		theRepoitemPackage.freeze();
		return theRepoitemPackage;
	}

	public EClass getRepositoryNode() {
		return repositoryNodeEClass;
	}

	/**
	 * Index 0 of the local feature list, which excludes inherited features; name is the only
	 * feature created for RepositoryNode.
	 */
	public EAttribute getRepositoryNode_Name() {
		return (EAttribute)repositoryNodeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRepositoryFolder() {
		return repositoryFolderEClass;
	}

	/**
	 * Also index 0, because getEStructuralFeatures lists only the features a class declares
	 * itself, not the inherited name.
	 */
	public EReference getRepositoryFolder_Children() {
		return (EReference)repositoryFolderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRepositoryItem() {
		return repositoryItemEClass;
	}

	public EReference getRepositoryItem_RepositoryItemInfo() {
		return (EReference)repositoryItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDslUniverseItem() {
		return dslUniverseItemEClass;
	}

	public EClass getOlapConnectionItem() {
		return olapConnectionItemEClass;
	}

	public EReference getOlapConnectionItem_ConnectionSpecification() {
		return (EReference)olapConnectionItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Positions follow the creation order in createPackageContents: connectionSpecification 0,
	 * type 1, sourceSpecified 2. Swapping two create calls there would make these getters return
	 * the wrong feature or fail on the cast.
	 */
	public EAttribute getOlapConnectionItem_Type() {
		return (EAttribute)olapConnectionItemEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getOlapConnectionItem_SourceSpecified() {
		return (EAttribute)olapConnectionItemEClass.getEStructuralFeatures().get(2);
	}

	public EClass getPQueryItem() {
		return pQueryItemEClass;
	}

	public EReference getPQueryItem_PQuerySpecification() {
		return (EReference)pQueryItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRepositoryBrowsingCriterion() {
		return repositoryBrowsingCriterionEClass;
	}

	public EAttribute getRepositoryBrowsingCriterion_ItemType() {
		return (EAttribute)repositoryBrowsingCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getRepoItemType() {
		return repoItemTypeEEnum;
	}

	public EEnum getOlapConnectionItemType() {
		return olapConnectionItemTypeEEnum;
	}

	public RepoitemFactory getRepoitemFactory() {
		return (RepoitemFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates each classifier with its classifier ID and each feature with its feature ID, but
	 * with no names or types yet. The call order determines the feature indexes the getters above
	 * rely on.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		repositoryNodeEClass = createEClass(REPOSITORY_NODE);
		createEAttribute(repositoryNodeEClass, REPOSITORY_NODE__NAME);
		repositoryFolderEClass = createEClass(REPOSITORY_FOLDER);
		createEReference(repositoryFolderEClass, REPOSITORY_FOLDER__CHILDREN);
		repositoryItemEClass = createEClass(REPOSITORY_ITEM);
		createEReference(repositoryItemEClass, REPOSITORY_ITEM__REPOSITORY_ITEM_INFO);
		dslUniverseItemEClass = createEClass(DSL_UNIVERSE_ITEM);
		olapConnectionItemEClass = createEClass(OLAP_CONNECTION_ITEM);
		createEReference(olapConnectionItemEClass, OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION);
		createEAttribute(olapConnectionItemEClass, OLAP_CONNECTION_ITEM__TYPE);
		createEAttribute(olapConnectionItemEClass, OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED);
		pQueryItemEClass = createEClass(P_QUERY_ITEM);
		createEReference(pQueryItemEClass, P_QUERY_ITEM__P_QUERY_SPECIFICATION);
		repositoryBrowsingCriterionEClass = createEClass(REPOSITORY_BROWSING_CRITERION);
		createEAttribute(repositoryBrowsingCriterionEClass, REPOSITORY_BROWSING_CRITERION__ITEM_TYPE);
		repoItemTypeEEnum = createEEnum(REPO_ITEM_TYPE);
		olapConnectionItemTypeEEnum = createEEnum(OLAP_CONNECTION_ITEM_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Requires createPackageContents to have run, since it reads the classifier fields and the
	 * feature getters. It also needs the Olap, Sapbw and info packages to be present in the
	 * registry.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		com.sap.sl.olap.OlapPackage theOlapPackage = (com.sap.sl.olap.OlapPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.olap.OlapPackage.eNS_URI);
		com.sap.sl.olap.sapbw.SapbwPackage theSapbwPackage = (com.sap.sl.olap.sapbw.SapbwPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.olap.sapbw.SapbwPackage.eNS_URI);
		com.sap.sl.repository.item.info.InfoPackage theInfoPackage = (com.sap.sl.repository.item.info.InfoPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.repository.item.info.InfoPackage.eNS_URI);

		// Supertypes are wired first. Folders and items extend RepositoryNode, and the three
		// concrete item kinds extend RepositoryItem, which is how they inherit name and
		// repositoryItemInfo.
		repositoryFolderEClass.getESuperTypes().add(this.getRepositoryNode());
		repositoryItemEClass.getESuperTypes().add(this.getRepositoryNode());
		dslUniverseItemEClass.getESuperTypes().add(this.getRepositoryItem());
		olapConnectionItemEClass.getESuperTypes().add(this.getRepositoryItem());
		pQueryItemEClass.getESuperTypes().add(this.getRepositoryItem());
		// RepositoryNode and RepositoryItem are abstract, which is why the factory has no create
		// case for them.
		initEClass(repositoryNodeEClass, RepositoryNode.class, "RepositoryNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, RepositoryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(repositoryFolderEClass, RepositoryFolder.class, "RepositoryFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Children form an unbounded (upper bound -1), ordered, unique and composite list of nodes
		// without proxy resolution. Adding a node to one folder therefore removes it from its
		// previous container.
		initEReference(getRepositoryFolder_Children(), this.getRepositoryNode(), null, "children", null, 0, -1, RepositoryFolder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(repositoryItemEClass, RepositoryItem.class, "RepositoryItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each item contains at most one info object from the info package, and the item owns it
		// because the reference is composite.
		initEReference(getRepositoryItem_RepositoryItemInfo(), theInfoPackage.getRepositoryItemInfo(), null, "repositoryItemInfo", null, 0, 1, RepositoryItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dslUniverseItemEClass, DslUniverseItem.class, "DslUniverseItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(olapConnectionItemEClass, OlapConnectionItem.class, "OlapConnectionItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOlapConnectionItem_ConnectionSpecification(), theOlapPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, OlapConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This attribute is typed by the package's own enum, so its string form goes through
		// RepoitemFactoryImpl.createFromString and convertToString.
		initEAttribute(getOlapConnectionItem_Type(), this.getOlapConnectionItemType(), "type", null, 0, 1, OlapConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapConnectionItem_SourceSpecified(), ecorePackage.getEBoolean(), "sourceSpecified", null, 0, 1, OlapConnectionItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(pQueryItemEClass, PQueryItem.class, "PQueryItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPQueryItem_PQuerySpecification(), theSapbwPackage.getPQuerySpecification(), null, "pQuerySpecification", null, 0, 1, PQueryItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(repositoryBrowsingCriterionEClass, RepositoryBrowsingCriterion.class, "RepositoryBrowsingCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryBrowsingCriterion_ItemType(), this.getRepoItemType(), "itemType", null, 0, 1, RepositoryBrowsingCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEEnum(repoItemTypeEEnum, RepoItemType.class, "RepoItemType");
		// This order, DSL_UNIVERSE, OLAP_CONNECTION, PQUERY, is the literal order EMF reports for
		// the enum; the next enum follows the same rule with CUBE, QUERY, SYSTEM.
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.DSL_UNIVERSE);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.OLAP_CONNECTION);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.PQUERY);
		initEEnum(olapConnectionItemTypeEEnum, OlapConnectionItemType.class, "OlapConnectionItemType");
		addEEnumLiteral(olapConnectionItemTypeEEnum, OlapConnectionItemType.CUBE);
		addEEnumLiteral(olapConnectionItemTypeEEnum, OlapConnectionItemType.QUERY);
		addEEnumLiteral(olapConnectionItemTypeEEnum, OlapConnectionItemType.SYSTEM);
		// Attaches the package to a resource under its namespace URI, so references to these
		// classifiers can be expressed through that URI.
		createResource(eNS_URI);
	}
} //RepoitemPackageImpl
