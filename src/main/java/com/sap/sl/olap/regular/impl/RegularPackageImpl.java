package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class RegularPackageImpl extends EPackageImpl implements RegularPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass regularOlapCatalogEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass regularOlapNodeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass regularOlapSourceEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass regularOlapBrowsingSessionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass comparableEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass objectEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum regularOlapBrowsingSessionStateEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.sl.olap.regular.RegularPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private RegularPackageImpl() {
		super(eNS_URI, RegularFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link RegularPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static RegularPackage init() {
		if (isInited) return (RegularPackage)EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI);

		// Obtain or create and register package
		RegularPackageImpl theRegularPackage = (RegularPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof RegularPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new RegularPackageImpl());

		isInited = true;

		// Make sure the dependent OLAP package is initialized
		OlapPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theRegularPackage.createPackageContents();

		// Initialize created meta-data
		theRegularPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRegularPackage.freeze();

		return theRegularPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRegularOlapCatalog() {
		return regularOlapCatalogEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRegularOlapNode() {
		return regularOlapNodeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRegularOlapNode_Caption() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRegularOlapNode_Description() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRegularOlapNode_UniqueName() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRegularOlapNode_Name() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRegularOlapNode_Folder() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRegularOlapNode_Source() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRegularOlapNode_ParentUniqueName() {
		return (EAttribute)regularOlapNodeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRegularOlapSource() {
		return regularOlapSourceEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRegularOlapBrowsingSession() {
		return regularOlapBrowsingSessionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRegularOlapBrowsingSession_Token() {
		return (EAttribute)regularOlapBrowsingSessionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRegularOlapBrowsingSession_State() {
		return (EAttribute)regularOlapBrowsingSessionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getComparable() {
		return comparableEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getObject() {
		return objectEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getRegularOlapBrowsingSessionState() {
		return regularOlapBrowsingSessionStateEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RegularFactory getRegularFactory() {
		return (RegularFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		regularOlapCatalogEClass = createEClass(REGULAR_OLAP_CATALOG);

		regularOlapNodeEClass = createEClass(REGULAR_OLAP_NODE);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__CAPTION);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__DESCRIPTION);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__UNIQUE_NAME);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__NAME);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__FOLDER);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__SOURCE);
		createEAttribute(regularOlapNodeEClass, REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME);

		regularOlapSourceEClass = createEClass(REGULAR_OLAP_SOURCE);

		regularOlapBrowsingSessionEClass = createEClass(REGULAR_OLAP_BROWSING_SESSION);
		createEAttribute(regularOlapBrowsingSessionEClass, REGULAR_OLAP_BROWSING_SESSION__TOKEN);
		createEAttribute(regularOlapBrowsingSessionEClass, REGULAR_OLAP_BROWSING_SESSION__STATE);

		comparableEClass = createEClass(COMPARABLE);

		objectEClass = createEClass(OBJECT);

		// Create enums
		regularOlapBrowsingSessionStateEEnum = createEEnum(REGULAR_OLAP_BROWSING_SESSION_STATE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		OlapPackage theOlapPackage = (OlapPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.olap");

		// Add supertypes to classes
		regularOlapCatalogEClass.getESuperTypes().add(this.getRegularOlapNode());
		regularOlapSourceEClass.getESuperTypes().add(this.getRegularOlapNode());
		regularOlapSourceEClass.getESuperTypes().add(theOlapPackage.getOlapSource());

		// Initialize classes and features; add operations and parameters
		initEClass(regularOlapCatalogEClass, RegularOlapCatalog.class, "RegularOlapCatalog", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(regularOlapNodeEClass, RegularOlapNode.class, "RegularOlapNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRegularOlapNode_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapNode_UniqueName(), ecorePackage.getEString(), "uniqueName", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapNode_Folder(), ecorePackage.getEBoolean(), "folder", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapNode_Source(), ecorePackage.getEBoolean(), "source", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapNode_ParentUniqueName(), ecorePackage.getEString(), "parentUniqueName", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regularOlapSourceEClass, RegularOlapSource.class, "RegularOlapSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(regularOlapBrowsingSessionEClass, RegularOlapBrowsingSession.class, "RegularOlapBrowsingSession", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRegularOlapBrowsingSession_Token(), ecorePackage.getEString(), "token", null, 0, 1, RegularOlapBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRegularOlapBrowsingSession_State(), this.getRegularOlapBrowsingSessionState(), "state", null, 0, 1, RegularOlapBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(comparableEClass, Comparable.class, "Comparable", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(objectEClass, Object.class, "Object", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(regularOlapBrowsingSessionStateEEnum, RegularOlapBrowsingSessionState.class, "RegularOlapBrowsingSessionState");
		addEEnumLiteral(regularOlapBrowsingSessionStateEEnum, RegularOlapBrowsingSessionState.OPENED);
		addEEnumLiteral(regularOlapBrowsingSessionStateEEnum, RegularOlapBrowsingSessionState.CLOSED);

		// Create resource
		createResource(eNS_URI);
	}

} //RegularPackageImpl
