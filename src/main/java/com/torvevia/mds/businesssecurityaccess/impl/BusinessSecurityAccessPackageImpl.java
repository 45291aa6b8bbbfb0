/*
 * Builds and holds the metadata of the business security access model: seven EClasses with their
 * references and attributes, which other model code reaches through the getters here for
 * reflective access. The static init method takes the instance from the package registry or
 * creates one, and forces the packages it depends on to load. It then runs createPackageContents
 * and initializePackageContents on this package and on the business security options subpackage,
 * and freezes this one. Creation must come before initialization, because initialization wires
 * supertypes and feature types across classes that must already exist. Each feature getter finds
 * its feature by position, so it depends on the order in which createPackageContents adds
 * features.
 */
package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.QueryControl;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsPackageImpl;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class BusinessSecurityAccessPackageImpl extends EPackageImpl implements BusinessSecurityAccessPackage {
	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>
	 * Note: the package should be created via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see #init()
	 */
	private BusinessSecurityAccessPackageImpl() {
		// Passes the namespace URI and the factory singleton; getBusinessSecurityAccessFactory
		// later returns this factory as the package's factory.
		super("http://com.torvevia.mds.businesssecurityaccess", BusinessSecurityAccessFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every caller of init; once it is true, init only looks the package up
	 * in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static BusinessSecurityAccessPackage init() {
		// On any call after the first, including one that re-enters init while dependencies are
		// loading, init returns the package registered under the namespace URI rather than
		// building a second one; if nothing is registered there, the result is null.
		if (isInited) return (BusinessSecurityAccessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess");

		// Obtain or create and register package
		BusinessSecurityAccessPackageImpl theBusinessSecurityAccessPackage = (BusinessSecurityAccessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess") instanceof BusinessSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess") : new BusinessSecurityAccessPackageImpl());

		// Set before the dependencies are touched, so that a dependency that calls back into init
		// while it initializes sees the flag and returns instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		UniversePackage.eINSTANCE.eClass();
		// These eClass calls, like the one on the universe package just above, force each
		// dependency's singleton to load and initialize, so that the registry lookups in
		// initializePackageContents find the universe, security and business packages.
		SecurityPackage.eINSTANCE.eClass();
		BusinessPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		BusinessSecurityOptionsPackageImpl theBusinessSecurityOptionsPackage = (BusinessSecurityOptionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions") instanceof BusinessSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions") : BusinessSecurityOptionsPackage.eINSTANCE);

		// Create package meta-data objects
		theBusinessSecurityAccessPackage.createPackageContents();
		// Both packages create their classes before either is initialized, because
		// initializePackageContents adds the options package as a subpackage and may refer to
		// classes of either package, which must exist by then; each create method is guarded, so a
		// repeated call does nothing.
		theBusinessSecurityOptionsPackage.createPackageContents();

		// Initialize created meta-data
		theBusinessSecurityAccessPackage.initializePackageContents();
		// Initialization runs in the same order as creation, and each step has its own guard flag,
		// so repeating it is harmless.
		theBusinessSecurityOptionsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBusinessSecurityAccessPackage.freeze();

		return theBusinessSecurityAccessPackage;
	}

	/**
	 * Each EClass field stays null until createPackageContents runs; the class getters return
	 * these fields directly and the feature getters dereference them, so calling either before
	 * creation gives null or a NullPointerException.
	 */
	private EClass businessSecurityAccessEClass = null;

	private EClass businessControlEClass = null;

	private EClass queryControlEClass = null;

	private EClass filterEClass = null;

	private EClass securityNamedSetEClass = null;

	private EClass dataControlEClass = null;

	/**
	 * Metadata for a class with String key and value features whose instance class is Map.Entry.
	 */
	private EClass eStringToStringMapEntryEClass = null;

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess <em>Business Security Access</em>}'.
	 * @return the meta object for class '<em>Business Security Access</em>'.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess
	 */
	public EClass getBusinessSecurityAccess() {
		return businessSecurityAccessEClass;
	}

	/**
	 * Feature getters look a feature up by its position in the class's own feature list, and that
	 * position is the order in which createPackageContents adds it: universe is added first, so it
	 * sits at index 0.
	 */
	public EReference getBusinessSecurityAccess_Universe() {
        return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(
            0);
    }

	public EReference getBusinessSecurityAccess_Principals() {
        return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(
            1);
    }

	public EReference getBusinessSecurityAccess_MetadataControl() {
        return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(
            2);
    }

	public EReference getBusinessSecurityAccess_DataControl() {
        return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(
            3);
    }

	public EReference getBusinessSecurityAccess_Filter() {
        return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(
            4);
    }

	public EReference getBusinessSecurityAccess_SecurityNamedSet() {
        return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(
            5);
    }

	public EReference getBusinessSecurityAccess_ConnectionMapping() {
		// ConnectionMapping is the seventh feature created for this class, so its index is 6.
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7: priority is the eighth and last feature created for this class, after the seven
	 * references, so inserting a feature earlier in createPackageContents would shift this index
	 * and the ones after it.
	 */
	public EAttribute getBusinessSecurityAccess_Priority() {
        return (EAttribute)businessSecurityAccessEClass.getEStructuralFeatures().get(
            7);
    }

	public EClass getBusinessControl() {
        return businessControlEClass;
    }

	/**
	 * BusinessControl's indexes start again at 0, because getEStructuralFeatures returns only the
	 * class's own features; the four references take 0 to 3 and the three status attributes take 4
	 * to 6.
	 */
	public EReference getBusinessControl_DeniedBusinessItems() {
        return (EReference)businessControlEClass.getEStructuralFeatures().get(
            0);
    }

	public EReference getBusinessControl_GrantedBusinessItems() {
        return (EReference)businessControlEClass.getEStructuralFeatures().get(
            1);
    }

	public EReference getBusinessControl_DeniedPerspectives() {
        return (EReference)businessControlEClass.getEStructuralFeatures().get(
            2);
    }

	public EReference getBusinessControl_GrantedPerspectives() {
        return (EReference)businessControlEClass.getEStructuralFeatures().get(
            3);
    }

	public EAttribute getBusinessControl_PerspectiveStatus() {
        return 
	        (EAttribute) businessControlEClass
	            .getEStructuralFeatures().get(
	            4);
    }

	public EAttribute getBusinessControl_BusinessItemStatus() {
        return
            (EAttribute) businessControlEClass.getEStructuralFeatures().get(
	            5);
	}

	public EAttribute getBusinessControl_MasterViewStatus() {
        return
            (EAttribute) businessControlEClass.getEStructuralFeatures().get(
	            6);
	}

	public EClass getQueryControl() {
        return queryControlEClass;
    }

	/**
	 * queryTime is QueryControl's only own feature; Filter and SecurityNamedSet inherit it through
	 * their supertype, but getEStructuralFeatures excludes inherited features, so their own
	 * features still begin at index 0.
	 */
	public EAttribute getQueryControl_QueryTime() {
		return (EAttribute) queryControlEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFilter() {
        return filterEClass;
    }

	/**
	 * Filter's own features are filters at 0 and internalFilters at 1, in creation order;
	 * SecurityNamedSet follows the same layout with namedSets and internalNamedSets.
	 */
	public EReference getFilter_Filters() {
		return (EReference)filterEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFilter_InternalFilters() {
		return (EReference)filterEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSecurityNamedSet() {
		return securityNamedSetEClass;
	}

	public EReference getSecurityNamedSet_NamedSets() {
		return (EReference)securityNamedSetEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSecurityNamedSet_InternalNamedSets() {
		return (EReference)securityNamedSetEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataControl() {
		return dataControlEClass;
	}

	/**
	 * DataControl's two item lists take indexes 0 and 1, and its status attribute takes 2.
	 */
	public EReference getDataControl_DeniedBusinessItems() {
		return (EReference)dataControlEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataControl_GrantedBusinessItems() {
		return (EReference)dataControlEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataControl_BusinessItemStatus() {
		return 
			(EAttribute) dataControlEClass
				.getEStructuralFeatures().get(
					2);
	}

	/**
	 * Returns the meta object for class '
	 * {@link java.util.Map.Entry <em>EString To String Map Entry</em>}'.
	 * @return the meta object for class '<em>EString To String Map Entry</em>'.
	 * @see java.util.Map.Entry
	 */
	public EClass getEStringToStringMapEntry() {
		return eStringToStringMapEntryEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry
	 * <em>Key</em>}'.
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see java.util.Map.Entry
	 * @see #getEStringToStringMapEntry()
	 */
	public EAttribute getEStringToStringMapEntry_Key() {
        // The key is created before the value, so the key is at 0 and the value at 1.
        return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(
            0);
	}

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry
	 * <em>Value</em>}'.
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see java.util.Map.Entry
	 * @see #getEStringToStringMapEntry()
	 */
	public EAttribute getEStringToStringMapEntry_Value() {
        return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(
            1);
	}

	public BusinessSecurityAccessFactory getBusinessSecurityAccessFactory() {
        // Returns the factory instance held by the package, normally the one given to the
        // constructor, cast to this model's factory type.
        return (BusinessSecurityAccessFactory)getEFactoryInstance();
    }

	/**
	 * Per-instance guard for createPackageContents, separate from the static isInited, because
	 * init may call createPackageContents on a package obtained from the registry.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returning early stops repeated calls from adding duplicate classes and features, which
		// would break the index-based getters.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		businessSecurityAccessEClass = createEClass(BUSINESS_SECURITY_ACCESS);
		// The order of these calls fixes each feature's index: universe 0, principals 1, metadata
		// control 2, data control 3, filter 4, security named set 5, connection mapping 6 and
		// priority 7, which is what the getters above expect.
		createEReference(
			businessSecurityAccessEClass,
			BUSINESS_SECURITY_ACCESS__UNIVERSE);
		createEReference(
			businessSecurityAccessEClass,
			BUSINESS_SECURITY_ACCESS__PRINCIPALS);
		createEReference(
			businessSecurityAccessEClass,
			BUSINESS_SECURITY_ACCESS__METADATA_CONTROL);
		createEReference(
			businessSecurityAccessEClass,
			BUSINESS_SECURITY_ACCESS__DATA_CONTROL);
		createEReference(
			businessSecurityAccessEClass,
			BUSINESS_SECURITY_ACCESS__FILTER);
		createEReference(
			businessSecurityAccessEClass,
			BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET);
		createEReference(
				businessSecurityAccessEClass,
				BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING);
		createEAttribute(
			businessSecurityAccessEClass,
			BUSINESS_SECURITY_ACCESS__PRIORITY);

		// BusinessControl gets its four list references first and then its three status
		// attributes; reordering these calls would break the getters' indexes 0 to 6.
		businessControlEClass = createEClass(BUSINESS_CONTROL);

		createEReference(
			businessControlEClass,
			BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS);
		createEReference(
			businessControlEClass,
			BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS);
		createEReference(
				businessControlEClass,
				BUSINESS_CONTROL__DENIED_PERSPECTIVES);
		createEReference(
				businessControlEClass,
				BUSINESS_CONTROL__GRANTED_PERSPECTIVES);
		createEAttribute(
            businessControlEClass,
            BUSINESS_CONTROL__PERSPECTIVE_STATUS);
		createEAttribute(
            businessControlEClass,
            BUSINESS_CONTROL__BUSINESS_ITEM_STATUS);
		createEAttribute(
				businessControlEClass,
				BUSINESS_CONTROL__MASTER_VIEW_STATUS);

		// QueryControl is created here with its single attribute; initializePackageContents later
		// makes it the supertype of Filter and SecurityNamedSet.
		queryControlEClass = createEClass(QUERY_CONTROL);

		createEAttribute(
			queryControlEClass,
			QUERY_CONTROL__QUERY_TIME);

		filterEClass = createEClass(FILTER);
		
		createEReference(
			filterEClass,
			FILTER__FILTERS);
		createEReference(
				filterEClass,
				FILTER__INTERNAL_FILTERS);
		
		securityNamedSetEClass = createEClass(SECURITY_NAMED_SET);
		
		createEReference(
			securityNamedSetEClass,
			SECURITY_NAMED_SET__NAMED_SETS);	
		
		createEReference(
				securityNamedSetEClass,
				SECURITY_NAMED_SET__INTERNAL_NAMED_SETS);

		dataControlEClass = createEClass(DATA_CONTROL);

		createEReference(
			dataControlEClass,
			DATA_CONTROL__DENIED_BUSINESS_ITEMS);
		createEReference(
			dataControlEClass,
			DATA_CONTROL__GRANTED_BUSINESS_ITEMS);
		createEAttribute(
            dataControlEClass,
            DATA_CONTROL__BUSINESS_ITEM_STATUS);
		
		// The map entry class is created last, with key before value.
		eStringToStringMapEntryEClass = createEClass(ESTRING_TO_STRING_MAP_ENTRY);
		createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__KEY);
		createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__VALUE);
    }

	/**
	 * Guard for initializePackageContents; it is set at the start, so a re-entrant call during
	 * initialization returns at once.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model. This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("businesssecurityaccess");
		setNsPrefix("businesssecurityaccess");
		// The name, prefix and namespace URI identify the package when models are saved and
		// loaded; the URI matches the one init uses for registry lookups, and the createResource
		// call at the end places the package in a resource under that URI.
		setNsURI("http://com.torvevia.mds.businesssecurityaccess");

		// Obtain other dependent packages
		BusinessSecurityOptionsPackage theBusinessSecurityOptionsPackage = (BusinessSecurityOptionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions");
		// Each dependency is looked up in the global registry by its namespace URI, and one that
		// is not registered yields null, so the first call on it below throws; init forces only
		// the universe, security and business packages and the options package to load.
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		UniversePackage theUniversePackage = (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe");
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security");
		DatafoundationSecurityAccessPackage theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess");
		BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
		NamedSetPackage theNamedSetPackage = (NamedSetPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets");

		// Add subpackages
		getESubpackages().add(theBusinessSecurityOptionsPackage);

		// Add supertypes to classes
		businessSecurityAccessEClass.getESuperTypes().add(
			theEntityPackage.getIdentifiable());
		// BusinessSecurityAccess gets two supertypes from the entity package, Identifiable and
		// then Entity, so it also carries their features.
		businessSecurityAccessEClass.getESuperTypes().add(theEntityPackage.getEntity());
		
		// Filter and SecurityNamedSet both extend the abstract QueryControl, which gives each of
		// them the queryTime attribute.
		filterEClass.getESuperTypes().add(getQueryControl());
        securityNamedSetEClass.getESuperTypes().add(getQueryControl());

		// Initialize classes, features, and operations; add parameters
		initEClass(
			businessSecurityAccessEClass,
			BusinessSecurityAccess.class,
			"BusinessSecurityAccess",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
        // After the name come the default literal (none), the lower and upper bounds, and then the
        // flags; universe is a single optional reference that is not contained and that resolves
        // proxies, so the universe it points to can sit in another resource.
        initEReference(
	        getBusinessSecurityAccess_Universe(),
	        theUniversePackage.getUniverse(),
	        null,
	        "universe",
	        null,
	        0,
	        1,
	        BusinessSecurityAccess.class,
	        !IS_TRANSIENT,
	        !IS_VOLATILE,
	        IS_CHANGEABLE,
	        !IS_COMPOSITE,
	        IS_RESOLVE_PROXIES,
	        !IS_UNSETTABLE,
            IS_UNIQUE, 
            !IS_DERIVED,
            IS_ORDERED);
		// An upper bound of -1 means the list is unbounded; principals is transient, so it is not
		// saved with the model, and it does not resolve proxies.
		initEReference(
			getBusinessSecurityAccess_Principals(),
			theSecurityPackage.getDataPrincipal(),
			null,
			"principals",
			null,
			0,
			-1,
			BusinessSecurityAccess.class,
			IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
        // metadataControl is a containment reference, so the BusinessControl it holds is saved
        // inside this object and has it as its container; containment references here do not
        // resolve proxies.
        initEReference(
	        getBusinessSecurityAccess_MetadataControl(),
	        getBusinessControl(),
	        null,
	        "metadataControl",
	        null,
	        0,
	        1,
	        BusinessSecurityAccess.class,
	        !IS_TRANSIENT,
	        !IS_VOLATILE,
	        IS_CHANGEABLE,
	        IS_COMPOSITE,
	        !IS_RESOLVE_PROXIES,
	        !IS_UNSETTABLE,
            IS_UNIQUE, 
	        !IS_DERIVED,
	        IS_ORDERED);
        // dataControl, filter, securityNamedSet and ConnectionMapping follow the same contained
        // 0..1 pattern, with types DataControl, Filter, SecurityNamedSet and a connection mapping
        // class from the data foundation security access package.
        initEReference(
	        getBusinessSecurityAccess_DataControl(),
	        getDataControl(),
	        null,
	        "dataControl",
	        null,
	        0,
	        1,
	        BusinessSecurityAccess.class,
	        !IS_TRANSIENT,
	        !IS_VOLATILE,
	        IS_CHANGEABLE,
	        IS_COMPOSITE,
	        !IS_RESOLVE_PROXIES,
	        !IS_UNSETTABLE,
	        IS_UNIQUE,
            !IS_DERIVED,
            IS_ORDERED);
        initEReference(
	        getBusinessSecurityAccess_Filter(),
            getFilter(),
	        null,
	        "filter",
	        null,
	        0,
	        1,
	        BusinessSecurityAccess.class,
	        !IS_TRANSIENT,
	        !IS_VOLATILE,
	        IS_CHANGEABLE,
	        IS_COMPOSITE,
	        !IS_RESOLVE_PROXIES,
	        !IS_UNSETTABLE,
	        IS_UNIQUE,
            !IS_DERIVED,
            IS_ORDERED);
        initEReference(
            getBusinessSecurityAccess_SecurityNamedSet(),
            getSecurityNamedSet(),
            null,
            "securityNamedSet",
            null,
            0,
            1,
            BusinessSecurityAccess.class,
            !IS_TRANSIENT,
            !IS_VOLATILE,
            IS_CHANGEABLE,
            IS_COMPOSITE,
            !IS_RESOLVE_PROXIES,
            !IS_UNSETTABLE,
            IS_UNIQUE,
            !IS_DERIVED,
            IS_ORDERED);
		// The feature's name is the capitalised string ConnectionMapping; reflective lookup by
		// name and saved documents use this exact string.
		initEReference(
				getBusinessSecurityAccess_ConnectionMapping(), 
				theDatafoundationSecurityAccessPackage.getConnectionMapping(), 
				null, 
				"ConnectionMapping", 
				null, 
				0, 
				1,
				BusinessSecurityAccess.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
        // priority is an optional int with no default literal, so the data type's default applies
        // when it is not set.
        initEAttribute(
            getBusinessSecurityAccess_Priority(),
            ecorePackage.getEInt(),
            "priority",
            null,
            0,
            1,
            BusinessSecurityAccess.class,
            !IS_TRANSIENT,
            !IS_VOLATILE,
            IS_CHANGEABLE,
            !IS_UNSETTABLE,
            !IS_ID,
            IS_UNIQUE,
            !IS_DERIVED,
            IS_ORDERED);
        // BusinessControl is concrete; its four lists of business items and perspectives are
        // unbounded, unique and not contained, so one list can't hold the same item twice, and the
        // items are owned elsewhere and may be proxies that get resolved.
        initEClass(
			businessControlEClass,
            BusinessControl.class,
            "BusinessControl",
            !IS_ABSTRACT,
            !IS_INTERFACE,
            IS_GENERATED_INSTANCE_CLASS);
		initEReference(
				getBusinessControl_DeniedBusinessItems(),
				theBusinessPackage.getBusinessItem(),
				null,
				"deniedBusinessItems",
				null,
				0,
				-1,
				BusinessControl.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(
				getBusinessControl_GrantedBusinessItems(),
				theBusinessPackage.getBusinessItem(),
				null,
				"grantedBusinessItems",
				null,
				0,
				-1,
				BusinessControl.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(
				getBusinessControl_DeniedPerspectives(),
				theUniversePackage.getPerspective(),
				null,
				"deniedPerspectives",
				null,
				0,
				-1,
				BusinessControl.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		initEReference(
				getBusinessControl_GrantedPerspectives(),
				theUniversePackage.getPerspective(),
				null,
				"grantedPerspectives",
				null,
				0,
				-1,
				BusinessControl.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
        // Both status attributes default to the Not_All literal of the security package's Status
        // type; the string has to name an existing literal of that enum, or it cannot be converted
        // into a default value.
        initEAttribute(getBusinessControl_PerspectiveStatus(), theSecurityPackage.getStatus(), "perspectiveStatus", "Not_All", 0, 1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessControl_BusinessItemStatus(), theSecurityPackage.getStatus(), "businessItemStatus", "Not_All", 0, 1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// masterViewStatus has no default literal, unlike the two attributes above, so its default
		// comes from the Status type itself.
		initEAttribute(getBusinessControl_MasterViewStatus(), theSecurityPackage.getStatus(), "masterViewStatus", null, 0, 1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
        // QueryControl is abstract, so it cannot be instantiated and serves only as a supertype;
        // its queryTime boolean defaults to false.
        initEClass(
				queryControlEClass,
				QueryControl.class,
				"QueryControl",
				IS_ABSTRACT,
				!IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

        initEAttribute(getQueryControl_QueryTime(), ecorePackage.getEBoolean(), "queryTime", "false", 0, 1, QueryControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
		initEClass(
				filterEClass,
                Filter.class,
                "Filter",
				!IS_ABSTRACT,
				!IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

        // filters refers to business filters held elsewhere and resolves proxies, whereas
        // internalFilters below contains its business filters, which are saved inside this Filter.
        initEReference(getFilter_Filters(), 
            theBusinessPackage.getFilter(),
                null,
                "filters",
                null,
                0,
                -1,
                Filter.class,
                !IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
        initEReference(getFilter_InternalFilters(),
            theBusinessPackage.getFilter(),
                null,
                "internalFilters",
                null,
                0,
                -1,
                Filter.class,
                !IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
		
		initEClass(
                securityNamedSetEClass,
                SecurityNamedSet.class,
                "SecurityNamedSet",
                !IS_ABSTRACT,
                !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

        // namedSets and internalNamedSets repeat that split for named sets: the first refers to
        // sets owned elsewhere, and the second contains its own.
        initEReference(getSecurityNamedSet_NamedSets(),
            theNamedSetPackage.getNamedSet(),
                null,
                "namedSets",
                null,
                0,
                -1,
                SecurityNamedSet.class,
                !IS_TRANSIENT,
                !IS_VOLATILE,
                IS_CHANGEABLE,
                !IS_COMPOSITE,
                IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE,
                IS_UNIQUE,
                !IS_DERIVED,
                IS_ORDERED);
		initEReference(getSecurityNamedSet_InternalNamedSets(),
            theNamedSetPackage.getNamedSet(),
                null,
                "internalNamedSets",
                null,
                0,
                -1,
                SecurityNamedSet.class,
                !IS_TRANSIENT,
                !IS_VOLATILE,
                IS_CHANGEABLE,
                IS_COMPOSITE,
                !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE,
                IS_UNIQUE,
                !IS_DERIVED,
                IS_ORDERED);
		
		initEClass(
			dataControlEClass,
            DataControl.class,
            "DataControl",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

        // DataControl's two item lists are set up like BusinessControl's: unbounded, unique, not
        // contained and resolving proxies, which matches the EObjectResolvingEList that
        // DataControlImpl creates for them.
        initEReference(getDataControl_DeniedBusinessItems(), 
            theBusinessPackage.getBusinessItem(),
                null,
                "deniedBusinessItems",
                null,
                0,
                -1,
                DataControl.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
        initEReference(getDataControl_GrantedBusinessItems(),
            theBusinessPackage.getBusinessItem(),
                null,
                "grantedBusinessItems",
                null,
                0,
                -1,
                DataControl.class,
				!IS_TRANSIENT,
				!IS_VOLATILE,
				IS_CHANGEABLE,
				!IS_COMPOSITE,
				IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE,
				IS_UNIQUE,
				!IS_DERIVED,
				IS_ORDERED);
        // The Not_All default matches DataControlImpl's BUSINESS_ITEM_STATUS_EDEFAULT of
        // Status.NOT_ALL, so that class's eIsSet compares against the same value.
        initEAttribute(getDataControl_BusinessItemStatus(), theSecurityPackage.getStatus(), "businessItemStatus", "Not_All", 0, 1, DataControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// !IS_GENERATED_INSTANCE_CLASS marks Map.Entry as an existing Java type rather than one
		// made for this model; because the class has key and value features, its instances act as
		// map entries.
		initEClass(
			eStringToStringMapEntryEClass,
			Map.Entry.class,
			"EStringToStringMapEntry",
			!IS_ABSTRACT,
			!IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getEStringToStringMapEntry_Key(),
			ecorePackage.getEString(),
			"key",
			null,
			0,
			1,
			Map.Entry.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getEStringToStringMapEntry_Value(),
			ecorePackage.getEString(),
			"value",
			null,
			0,
			1,
			Map.Entry.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		// Create resource
		createResource("http://com.torvevia.mds.businesssecurityaccess");
	}

}
