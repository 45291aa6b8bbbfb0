/*
 * Builds the meta model for DataSecurityOptions in a fixed order. The steps are: register the
 * package, load the packages it depends on, create the classes and features of this package and
 * its parent, then fill in names, types, supertypes and defaults, and freeze. init drives these
 * steps for both packages, and createPackageContents and initializePackageContents each guard
 * themselves with a flag, so a second call does nothing. The feature accessors read the class's
 * own feature list by position and so depend on creation order.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
import com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>. It is built together with its parent package
 * datafoundationsecurityaccess, whichever of the two is asked first.
 */
public class DataSecurityOptionsPackageImpl extends EPackageImpl implements DataSecurityOptionsPackage {
	private EClass dataSecurityOptionsEClass = null;

	private DataSecurityOptionsPackageImpl() {
		// The factory argument is evaluated before the superclass constructor runs, so
		// DataSecurityOptionsFactory.eINSTANCE is set up first.
		super("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions", DataSecurityOptionsFactory.eINSTANCE);
	}

	/**
	 * Set as soon as the instance exists and before dependencies load, so a nested init reached
	 * through them returns the registered package instead of building another.
	 */
	private static boolean isInited = false;

	public static DataSecurityOptionsPackage init() {
		if (isInited) return (DataSecurityOptionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions");

		// Reuses a package already registered under the namespace URI when it is of this class;
		// otherwise constructs a new one.
		DataSecurityOptionsPackageImpl theDataSecurityOptionsPackage = (DataSecurityOptionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions") instanceof DataSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions") : new DataSecurityOptionsPackageImpl());

		isInited = true;

		// Calling eClass forces each dependency package to finish its own init, so the registry
		// lookups in initializePackageContents find them.
		EntityPackage.eINSTANCE.eClass();
		SecurityPackage.eINSTANCE.eClass();
		DatafoundationPackage.eINSTANCE.eClass();

		// The parent package is taken from the registry if it is already there; otherwise it is
		// built through its eINSTANCE.
		DatafoundationSecurityAccessPackageImpl theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess") instanceof DatafoundationSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess") : DatafoundationSecurityAccessPackage.eINSTANCE);

		// Both packages create their contents before either initializes, because
		// initializePackageContents fills in the classes and features that createPackageContents
		// made.
		theDataSecurityOptionsPackage.createPackageContents();
		theDatafoundationSecurityAccessPackage.createPackageContents();

		theDataSecurityOptionsPackage.initializePackageContents();
		theDatafoundationSecurityAccessPackage.initializePackageContents();

		// Only this package is frozen here.
		theDataSecurityOptionsPackage.freeze();

		return theDataSecurityOptionsPackage;
	}

	public EClass getDataSecurityOptions() {
		return dataSecurityOptionsEClass;
	}

	public EAttribute getDataSecurityOptions_DataFoundationUuid() {
		// Index 0 in the class's own feature list is the first attribute created, ID 3; reordering
		// the createEAttribute calls would change what these three accessors return.
		return (EAttribute)dataSecurityOptionsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSecurityOptions_ControlsAggregationMode() {
		return (EAttribute)dataSecurityOptionsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataSecurityOptions_RowRestrictionAggregationMode() {
		return (EAttribute)dataSecurityOptionsEClass.getEStructuralFeatures().get(2);
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// The flag makes a second call from either package's init a no-op.
		if (isCreated) return;
		isCreated = true;

		// Feature IDs 0 to 2 are the inherited identifier, businessName and description.
		dataSecurityOptionsEClass = createEClass(DATA_SECURITY_OPTIONS);
		createEAttribute(dataSecurityOptionsEClass, 3);
		createEAttribute(dataSecurityOptionsEClass, 4);
		createEAttribute(dataSecurityOptionsEClass, 5);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("datasecurityoptions");
		setNsPrefix("datasecurityoptions");
		setNsURI("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions");

		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security");

		// Identifiable is added before Entity; the feature numbering in DataSecurityOptionsImpl,
		// with Entity's two features at 1 and 2, follows this order.
		dataSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		dataSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getEntity());

		initEClass(dataSecurityOptionsEClass, DataSecurityOptions.class, "DataSecurityOptions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An optional single String with no default, so a new object has a null UUID.
		initEAttribute(getDataSecurityOptions_DataFoundationUuid(), ecorePackage.getEString(), "dataFoundationUuid", null, 0, 1, DataSecurityOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The defaults are the modes the secured data foundation applies when a universe has no options.
		initEAttribute(getDataSecurityOptions_ControlsAggregationMode(), theSecurityPackage.getAggregationMode(), "controlsAggregationMode", "Priority", 0, 1, DataSecurityOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The literal "And" has to stay in step with ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT in
		// DataSecurityOptionsImpl, as "Priority" does with the controls default.
		initEAttribute(getDataSecurityOptions_RowRestrictionAggregationMode(), theSecurityPackage.getAggregationMode(), "rowRestrictionAggregationMode", "And", 0, 1, DataSecurityOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}
}
