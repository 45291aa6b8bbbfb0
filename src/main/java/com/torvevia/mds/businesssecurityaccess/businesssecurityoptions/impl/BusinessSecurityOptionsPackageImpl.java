/*
 * Builds the runtime metamodel for business security options in two phases. createPackageContents
 * makes the class and its three attributes. initializePackageContents names the package, sets the
 * supertypes and fills in each attribute's type, name, default and bounds. init runs both phases
 * for this package and its parent businesssecurityaccess package together, so each can refer to
 * the other's classes, and flags on each instance keep every phase from running twice.
 */
package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl;

import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>. It is built together with its parent package
 * businesssecurityaccess, whichever of the two is asked first.
 */
public class BusinessSecurityOptionsPackageImpl extends EPackageImpl implements BusinessSecurityOptionsPackage {
	/**
	 * Null until createPackageContents runs; every accessor below depends on it.
	 */
	private EClass businessSecurityOptionsEClass = null;

	/**
	 * Private, so only init creates instances; it binds the namespace URI and the shared factory
	 * to the package.
	 */
	private BusinessSecurityOptionsPackageImpl() {
		super("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions", BusinessSecurityOptionsFactory.eINSTANCE);
	}

	/**
	 * Static, and set before the dependent packages are touched, so a re-entrant call made while
	 * they build returns through the registry instead of building this package again.
	 */
	private static boolean isInited = false;

	public static BusinessSecurityOptionsPackage init() {
		if (isInited) return (BusinessSecurityOptionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions");

		// Reuses a package already held in the registry under this namespace URI if it is of this
		// class; otherwise constructs one.
		BusinessSecurityOptionsPackageImpl theBusinessSecurityOptionsPackage = (BusinessSecurityOptionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions") instanceof BusinessSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions") : new BusinessSecurityOptionsPackageImpl());

		isInited = true;

		// Calling eClass forces the entity, security and universe packages to be built first;
		// initializePackageContents later reads the entity and security packages from the
		// registry.
		EntityPackage.eINSTANCE.eClass();
		SecurityPackage.eINSTANCE.eClass();
		UniversePackage.eINSTANCE.eClass();

		// The parent package is taken from the registry when present; otherwise loading its shared
		// instance builds it.
		BusinessSecurityAccessPackageImpl theBusinessSecurityAccessPackage = (BusinessSecurityAccessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess") instanceof BusinessSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess") : BusinessSecurityAccessPackage.eINSTANCE);

		// Both packages are created before either is initialized, so supertype and type references
		// between them find existing objects; the isCreated and isInitialized flags make repeated
		// calls return at once.
		theBusinessSecurityOptionsPackage.createPackageContents();
		theBusinessSecurityAccessPackage.createPackageContents();

		theBusinessSecurityOptionsPackage.initializePackageContents();
		theBusinessSecurityAccessPackage.initializePackageContents();

		// Freezing marks this package's metamodel as complete; the parent package is not frozen by
		// this method.
		theBusinessSecurityOptionsPackage.freeze();

		return theBusinessSecurityOptionsPackage;
	}

	public EClass getBusinessSecurityOptions() {
		return businessSecurityOptionsEClass;
	}

	public EAttribute getBusinessSecurityOptions_NamedSetAggregationMode() {
		// The list holds only attributes declared on this class, not inherited ones, so index 0 is
		// the first attribute created, with feature ID 3; indexes 1 and 2 follow in the same
		// order.
		return (EAttribute)businessSecurityOptionsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBusinessSecurityOptions_PerspectiveAggregationMode() {
		return (EAttribute)businessSecurityOptionsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBusinessSecurityOptions_FilterAggregationMode() {
		return (EAttribute)businessSecurityOptionsEClass.getEStructuralFeatures().get(2);
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Feature IDs 0 to 2 are the inherited identifier, businessName and description.
		businessSecurityOptionsEClass = createEClass(BUSINESS_SECURITY_OPTIONS);
		// The order of these three calls fixes the list indexes 0 to 2 that the attribute getters
		// read.
		createEAttribute(businessSecurityOptionsEClass, 3);
		createEAttribute(businessSecurityOptionsEClass, 4);
		createEAttribute(businessSecurityOptionsEClass, 5);
	}

	private boolean isInitialized = false;

	/**
	 * createPackageContents must have run first, since the attribute getters index into the class
	 * built there.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("businesssecurityoptions");
		setNsPrefix("businesssecurityoptions");
		setNsURI("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions");

		// Both lookups rely on init having built these packages beforehand; if either is missing
		// from the registry, the supertype and attribute-type lines below throw
		// NullPointerException.
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security");

		// Identifiable goes before Entity; the order of supertypes decides how inherited features
		// are numbered, which gives businessName and description the IDs 1 and 2 in
		// BusinessSecurityOptionsImpl.
		businessSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		businessSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getEntity());

		initEClass(businessSecurityOptionsEClass, BusinessSecurityOptions.class, "BusinessSecurityOptions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each attribute is typed by the security package's AggregationMode, has the default
		// literal "And", and is optional and single-valued with bounds 0 and 1;
		// BusinessSecurityOptionsImpl uses AggregationMode.AND as the matching in-memory default.
		initEAttribute(getBusinessSecurityOptions_NamedSetAggregationMode(), theSecurityPackage.getAggregationMode(), "namedSetAggregationMode", "And", 0, 1, BusinessSecurityOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// AND is the mode the secured universe applies when a universe has no options.
		initEAttribute(getBusinessSecurityOptions_PerspectiveAggregationMode(), theSecurityPackage.getAggregationMode(), "perspectiveAggregationMode", "And", 0, 1, BusinessSecurityOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSecurityOptions_FilterAggregationMode(), theSecurityPackage.getAggregationMode(), "filterAggregationMode", "And", 0, 1, BusinessSecurityOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}
}
