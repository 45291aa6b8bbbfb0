package com.sap.sl.edp.datasourceinfo.impl;

import com.sap.sl.edp.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.edp.datasourceinfo.PropertyDataSourceInfo;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class DatasourceinfoPackageImpl extends EPackageImpl implements DatasourceinfoPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass propertyDataSourceInfoEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass eStringToEObjectMapEntryEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private DatasourceinfoPackageImpl() {
		super(eNS_URI, DatasourceinfoFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static DatasourceinfoPackage init() {
		if (isInited)
			return (DatasourceinfoPackage)EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI);

		// Obtain or create and register package
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) : new DatasourceinfoPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		com.sap.sl.datasourceinfo.DatasourceinfoPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theDatasourceinfoPackage.createPackageContents();

		// Initialize created meta-data
		theDatasourceinfoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDatasourceinfoPackage.freeze();

		return theDatasourceinfoPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getPropertyDataSourceInfo() {
		return propertyDataSourceInfoEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getPropertyDataSourceInfo_Properties() {
		return (EReference)propertyDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getEStringToEObjectMapEntry() {
		return eStringToEObjectMapEntryEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getEStringToEObjectMapEntry_Key() {
		return (EAttribute)eStringToEObjectMapEntryEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getEStringToEObjectMapEntry_Value() {
		return (EAttribute)eStringToEObjectMapEntryEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DatasourceinfoFactory getDatasourceinfoFactory() {
		return (DatasourceinfoFactory)getEFactoryInstance();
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
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		propertyDataSourceInfoEClass = createEClass(PROPERTY_DATA_SOURCE_INFO);
		createEReference(propertyDataSourceInfoEClass, PROPERTY_DATA_SOURCE_INFO__PROPERTIES);

		eStringToEObjectMapEntryEClass = createEClass(ESTRING_TO_EOBJECT_MAP_ENTRY);
		createEAttribute(eStringToEObjectMapEntryEClass, ESTRING_TO_EOBJECT_MAP_ENTRY__KEY);
		createEAttribute(eStringToEObjectMapEntryEClass, ESTRING_TO_EOBJECT_MAP_ENTRY__VALUE);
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
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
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
		com.sap.sl.datasourceinfo.DatasourceinfoPackage theDatasourceinfoPackage_1 = (com.sap.sl.datasourceinfo.DatasourceinfoPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.datasourceinfo.DatasourceinfoPackage.eNS_URI);

		// Add supertypes to classes
		propertyDataSourceInfoEClass.getESuperTypes().add(theDatasourceinfoPackage_1.getDataSourceInfo());

		// Initialize classes, features, and operations; add parameters
		initEClass(propertyDataSourceInfoEClass, PropertyDataSourceInfo.class, "PropertyDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPropertyDataSourceInfo_Properties(), this.getEStringToEObjectMapEntry(), null, "properties", null, 0, -1, PropertyDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eStringToEObjectMapEntryEClass, Map.Entry.class, "EStringToEObjectMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToEObjectMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEStringToEObjectMapEntry_Value(), ecorePackage.getEJavaObject(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //DatasourceinfoPackageImpl
