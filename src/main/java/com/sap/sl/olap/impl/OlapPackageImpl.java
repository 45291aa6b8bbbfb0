/*
 * Builds and holds the EMF metadata of the olap model. init makes or reuses a package instance,
 * creates the two EClasses and their features in a fixed order, fills in names, types and
 * multiplicities, and then freezes the result. The order of createEAttribute calls sets each
 * feature's list position, which the index-based getters and the OlapPackage ID constants depend
 * on. The isCreated and isInitialized guards make each build step run at most once per instance.
 */
package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSource;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> implementation of the olap model.
 */
public class OlapPackageImpl extends EPackageImpl implements OlapPackage {
	/**
	 * Null until createPackageContents runs; the getters below assume it has.
	 */
	private EClass olapSourceEClass = null;
	private EClass connectionSpecificationEClass = null;

	private OlapPackageImpl() {
		// Passing OlapFactory.eINSTANCE means constructing the package also starts factory
		// initialization.
		super(eNS_URI, OlapFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards initialization for the whole class, not one instance.
	 */
	private static boolean isInited = false;

	public static OlapPackage init() {
		// After the first run, later calls answer from the global package registry under eNS_URI
		// and build nothing.
		if (isInited) return (OlapPackage)EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI);
		// Obtain or create and register package
		OlapPackageImpl theOlapPackage = (OlapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof OlapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new OlapPackageImpl());
		// The flag is raised before the contents are built, so an init call made during the build
		// takes the registry path and does not start a second build.
		isInited = true;
		// Initialize the packages this one refers to
		theOlapPackage.createPackageContents();
		// Must follow createPackageContents, because it reaches features through getters that
		// index lists filled by that step.
		theOlapPackage.initializePackageContents();
		// Marks the finished metadata as frozen so EMF treats it as fixed from here on.
		theOlapPackage.freeze();
		return theOlapPackage;
	}

	public EClass getOlapSource() {
		return olapSourceEClass;
	}

	public EReference getOlapSource_ConnectionSpecification() {
		// Index 0 matches OLAP_SOURCE__CONNECTION_SPECIFICATION because the reference is created
		// before the attribute.
		return (EReference)olapSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOlapSource_OlapSourceType() {
		return (EAttribute)olapSourceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getConnectionSpecification() {
		return connectionSpecificationEClass;
	}

	public EAttribute getConnectionSpecification_ConnectionString() {
		// Positions 0 to 8 follow the createEAttribute order below; catalog, for example, is
		// created second, so get(1) equals CONNECTION_SPECIFICATION__CATALOG, which is 1.
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConnectionSpecification_Catalog() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getConnectionSpecification_Cube() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getConnectionSpecification_NetworkLayer() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getConnectionSpecification_TargetProvider() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getConnectionSpecification_Language() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getConnectionSpecification_Server() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getConnectionSpecification_UserName() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getConnectionSpecification_Password() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(8);
	}

	public OlapFactory getOlapFactory() {
		// The factory given to the constructor, cast back to the olap type.
		return (OlapFactory)getEFactoryInstance();
	}

	/**
	 * Guard so that repeated calls on one instance leave the feature lists as they are.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Creates classifier 0; the connection-specification class that follows becomes classifier
		// 1.
		olapSourceEClass = createEClass(OLAP_SOURCE);
		// Each createE call appends a feature with the given ID, so the call order decides the
		// list positions that the getters read.
		createEReference(olapSourceEClass, OLAP_SOURCE__CONNECTION_SPECIFICATION);
		createEAttribute(olapSourceEClass, OLAP_SOURCE__OLAP_SOURCE_TYPE);
		connectionSpecificationEClass = createEClass(CONNECTION_SPECIFICATION);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CONNECTION_STRING);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CATALOG);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CUBE);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__NETWORK_LAYER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__TARGET_PROVIDER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__LANGUAGE);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__SERVER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__USER_NAME);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__PASSWORD);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		// Set before any work, which makes a second call on this instance a no-op.
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		// OlapSource is abstract and an interface, so the factory never instantiates it directly.
		initEClass(olapSourceEClass, OlapSource.class, "OlapSource", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A composite, single-valued (0..1) reference with proxy resolution off: an OlapSource
		// contains its connection specification, and does not merely point at it.
		initEReference(getOlapSource_ConnectionSpecification(), this.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, OlapSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapSource_OlapSourceType(), ecorePackage.getEString(), "olapSourceType", null, 0, 1, OlapSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Concrete class, so OlapFactoryImpl.create can build it.
		initEClass(connectionSpecificationEClass, ConnectionSpecification.class, "ConnectionSpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each attribute is an optional single EString with no default value, changeable and not
		// derived.
		initEAttribute(getConnectionSpecification_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Cube(), ecorePackage.getEString(), "cube", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_TargetProvider(), ecorePackage.getEString(), "targetProvider", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Language(), ecorePackage.getEString(), "language", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Server(), ecorePackage.getEString(), "server", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_UserName(), ecorePackage.getEString(), "userName", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Password(), ecorePackage.getEString(), "password", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Places the package in a resource named by its namespace URI.
		createResource(eNS_URI);
	}
} //OlapPackageImpl
