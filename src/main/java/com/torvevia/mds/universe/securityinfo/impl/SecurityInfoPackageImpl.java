package com.torvevia.mds.universe.securityinfo.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.mds.universe.securityinfo.SecurityInfoFactory;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SecurityInfoPackageImpl extends EPackageImpl implements SecurityInfoPackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private SecurityInfoPackageImpl() {
		// This URI must stay identical to the registry key used in init() and to the value given
		// to setNsURI below. Otherwise lookups and registration refer to different packages.
		super("http://com.torvevia.mds.universe.securityinfo", SecurityInfoFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards the whole class, not one instance. It tracks whether init() has already
	 * run in this class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all dependent packages before doing anything else.
	 * This method drives initialization for interdependent packages directly, in parallel with this package itself.
	 * <p>Of this package and its interdependencies, all packages which have not yet been registered by their URI values are first created and registered.
	 * The packages are then initialized in two steps: meta-model objects for all of the packages are created before any are initialized,
	 * since one package's meta-model objects may refer to those of another.
	 * <p>Invocation of this method will not affect any packages that have already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static SecurityInfoPackage init() {
		// On later calls this returns whatever the registry holds under the URI. Nothing is
		// rebuilt.
		if (isInited) return (SecurityInfoPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo");

		// Obtain or create and register package
		SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") : new SecurityInfoPackageImpl());

		// This is set before the dependent packages are touched. If one of them calls back into
		// init() while initializing, it gets the registry entry instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		DatafoundationSecurityAccessPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") : UniversePackage.eINSTANCE);
		// Each interdependency uses the registered implementation if there is one. Otherwise it
		// falls back to its eINSTANCE. The cast fails if something other than the expected Impl
		// class is registered under that URI.
		UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") : UniverseLovPackage.eINSTANCE);
		BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") : BusinessPackage.eINSTANCE);
		NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") : NamedSetPackage.eINSTANCE);
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") : BindingPackage.eINSTANCE);

		// Create package meta-data objects
		theSecurityInfoPackage.createPackageContents();
		// Every package must create its meta-objects before any package initializes.
		// Initialization below looks up classifiers of other packages, such as Table, Filter and
		// NamedSet, which must already exist.
		theUniversePackage.createPackageContents();
		theUniverseLovPackage.createPackageContents();
		theBusinessPackage.createPackageContents();
		theNamedSetPackage.createPackageContents();
		theBindingPackage.createPackageContents();

		// Initialize created meta-data
		theSecurityInfoPackage.initializePackageContents();
		// Each initializePackageContents call is guarded by its own flag, so the order here only
		// matters on the first pass.
		theUniversePackage.initializePackageContents();
		theUniverseLovPackage.initializePackageContents();
		theBusinessPackage.initializePackageContents();
		theNamedSetPackage.initializePackageContents();
		theBindingPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSecurityInfoPackage.freeze();

		// Only this package is frozen here.
		return theSecurityInfoPackage;
	}

	/**
	 * Stays null until createPackageContents() runs. Getters called before init() therefore return
	 * null.
	 */
	private EClass securityInfoEClass = null;

	private EDataType andOrEDataType = null;

	/**
	 * @return the meta object for class '<em>Security Info</em>'.
	 * @see com.torvevia.mds.universe.securityinfo.SecurityInfo
	 */
	@Override
	public EClass getSecurityInfo() {
		return securityInfoEClass;
	}

	/**
	 * @return the meta object for data type '<em>And Or</em>'.
	 */
	@Override
	public EDataType getAndOr() {
		return andOrEDataType;
	}

	/**
	 * @return the factory that creates the instances of the model.
	 */
	@Override
	public SecurityInfoFactory getSecurityInfoFactory() {
		return (SecurityInfoFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		// The flag is set before any work is done, so a second call, for example from another
		// package's init, does nothing. The ids 0 and 1 passed below are the classifier ids and
		// must not change independently of the package interface.
		isCreated = true;

		// Create classes and their features
		securityInfoEClass = createEClass(SECURITY_INFO);

		// Create data types
		andOrEDataType = createEDataType(AND_OR);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		// Same one-shot guard as createPackageContents. It assumes createPackageContents() has
		// already filled the classifier fields.
		isInitialized = true;

		// Initialize package
		setName("securityinfo");
		setNsPrefix("securityinfo");
		// Must match the URI passed to the constructor.
		setNsURI("http://com.torvevia.mds.universe.securityinfo");

		// Obtain other dependent packages
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation");
		// These casts accept null if a package is not registered. The first getTable() or
		// getFilter() call below would then throw NullPointerException. Registration therefore has
		// to happen in init() before this method runs.
		DatafoundationSecurityAccessPackage theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess");
		BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
		NamedSetPackage theNamedSetPackage = (NamedSetPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets");

		// Create type parameters
		addETypeParameter(andOrEDataType, "T");

		// Initialize classes and features; add operations and parameters
		initEClass(securityInfoEClass, SecurityInfo.class, "SecurityInfo", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// The return type is passed as null here and set afterwards by initEOperation. A generic
		// type like AndOr<String> cannot be given as a plain classifier. Bounds 0..1 make the
		// result optional and single-valued.
		EOperation op = addEOperation(securityInfoEClass, null, "getRowRestriction", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theDatafoundationPackage.getTable(), "table", 0, 1, IS_UNIQUE, IS_ORDERED);
		// This builds AndOr<String>. It relies on the type parameter T having been added to
		// andOrEDataType above. Without it the type argument has nothing to bind to.
		EGenericType g1 = createEGenericType(getAndOr());
		EGenericType g2 = createEGenericType(ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		// op is reassigned without further use for operations that take no parameters and have a
		// plain return type.
		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasRowRestrictions", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, theDatafoundationSecurityAccessPackage.getTableMapping(), "getTableMapping", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasTableMapping", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, theDatafoundationSecurityAccessPackage.getConnectionMapping(), "getConnectionMapping", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasConnectionMapping", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, ecorePackage.getEInt(), "getUserLevel", 0, 1, IS_UNIQUE, IS_ORDERED);

		// AndOr<Filter>, built the same way as the row restriction type.
		op = addEOperation(securityInfoEClass, null, "getViewTimeFilter", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(getAndOr());
		g2 = createEGenericType(theBusinessPackage.getFilter());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "isDataSecurityAllowed", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBusinessPackage.getBusinessItem(), "item", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, null, "getQueryTimeFilter", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(getAndOr());
		g2 = createEGenericType(theBusinessPackage.getFilter());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasViewTimeFilter", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasQueryTimeFilter", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, theDatafoundationPackage.getSQLControl(), "getSQLControl", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, theDatafoundationPackage.getConnectionControl(), "getConnectionControl", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasConnectionControl", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasSQLControl", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Takes a hierarchy parameter and returns AndOr<NamedSet>. The query-time variant below
		// has the same signature.
		op = addEOperation(securityInfoEClass, null, "getViewTimeMemberSet", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBusinessPackage.getHierarchy(), "hierarchy", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(getAndOr());
		g2 = createEGenericType(theNamedSetPackage.getNamedSet());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		op = addEOperation(securityInfoEClass, null, "getQueryTimeMemberSet", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBusinessPackage.getHierarchy(), "hierarchy", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(getAndOr());
		g2 = createEGenericType(theNamedSetPackage.getNamedSet());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasViewTimeMemberSets", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "hasQueryTimeMemberSets", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(securityInfoEClass, ecorePackage.getEBoolean(), "isMetadataDenied", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBusinessPackage.getBusinessItem(), "item", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Initialize data types
		initEDataType(andOrEDataType, AndOr.class, "AndOr", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
	}

} //SecurityInfoPackageImpl
