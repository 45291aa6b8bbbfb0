package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class UniverseLovPackageImpl extends EPackageImpl implements UniverseLovPackage {
    /**
     * Filled by createPackageContents. Until then these are null, and the getters below return
     * null or fail.
     */
    private EClass businessQueryLovEClass = null;

    private EEnum businessObjectLovTypeEEnum = null;

    private EClass businessObjectLovEClass = null;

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
    private UniverseLovPackageImpl() {
        // This namespace URI must match the one init looks up and the one set in
        // initializePackageContents.
        super("http://com.torvevia.mds.universe.lov", UniverseLovFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends.  Simple
     * dependencies are satisfied by calling this method on all
     * dependent packages before doing anything else.  This method drives
     * initialization for interdependent packages directly, in parallel
     * with this package, itself.
     * <p>The packages are initialized in two steps:
     * meta-model objects for all of the packages are created before any
     * are initialized, since one package's meta-model objects may refer to
     * those of another.
     * <p>Invocation of this method will not affect any packages that have
     * already been initialized.
     * @return the singleton instance of the Package
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static UniverseLovPackage init() {
        // Later calls return whatever the registry holds for this URI instead of building again.
        if (isInited) return (UniverseLovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov");

        // Obtain or create and register package
        UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") : new UniverseLovPackageImpl());

        // Set before touching dependent packages, so a re-entrant call from one of them returns
        // early rather than recursing.
        isInited = true;

        // Initialize simple dependencies
        DatafoundationSecurityAccessPackage.eINSTANCE.eClass();

        // Obtain or create and register interdependencies
        UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") : UniversePackage.eINSTANCE);
        // Each interdependent package is reused from the registry when it is already of its Impl
        // type; otherwise it is taken from eINSTANCE.
        BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") : BusinessPackage.eINSTANCE);
        NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") : NamedSetPackage.eINSTANCE);
        BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") : BindingPackage.eINSTANCE);
        SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") : SecurityInfoPackage.eINSTANCE);

        // Create package meta-data objects
        theUniverseLovPackage.createPackageContents();
        // Every package creates its classes before any is initialized. Initialization links to
        // classes of the others, such as Query, BusinessObject and Dimension used here.
        theUniversePackage.createPackageContents();
        theBusinessPackage.createPackageContents();
        theNamedSetPackage.createPackageContents();
        theBindingPackage.createPackageContents();
        theSecurityInfoPackage.createPackageContents();

        // Initialize created meta-data
        theUniverseLovPackage.initializePackageContents();
        // Each create and initialize call is guarded, so packages that are already done are
        // skipped.
        theUniversePackage.initializePackageContents();
        theBusinessPackage.initializePackageContents();
        theNamedSetPackage.initializePackageContents();
        theBindingPackage.initializePackageContents();
        theSecurityInfoPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theUniverseLovPackage.freeze();

        // Only this package is frozen here.
        return theUniverseLovPackage;
    }


    @Override
    public EClass getBusinessQueryLov() {
        return businessQueryLovEClass;
    }

    @Override
    public EReference getBusinessQueryLov_Query() {
        // Index 0 is the only feature created for BusinessQueryLov.
        return (EReference)businessQueryLovEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EEnum getBusinessObjectLovType() {
        return businessObjectLovTypeEEnum;
    }

    @Override
    public EClass getBusinessObjectLov() {
        return businessObjectLovEClass;
    }

    @Override
    public EAttribute getBusinessObjectLov_Type() {
        // Indexes 0 to 5 follow the creation order in createPackageContents: type, businessObject,
        // query, queryOverrideExpression, queryOverride, dimensions. Reordering those calls would
        // make these getters return the wrong feature or fail the cast.
        return (EAttribute)businessObjectLovEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getBusinessObjectLov_BusinessObject() {
        return (EReference)businessObjectLovEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getBusinessObjectLov_Query() {
        return (EReference)businessObjectLovEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getBusinessObjectLov_QueryOverrideExpression() {
        return (EAttribute)businessObjectLovEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getBusinessObjectLov_QueryOverride() {
        return (EAttribute)businessObjectLovEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getBusinessObjectLov_Dimensions() {
        return (EReference)businessObjectLovEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public UniverseLovFactory getUniverseLovFactory() {
        return (UniverseLovFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // The flag is set before creating anything, so a second call, even a re-entrant one, does
        // nothing.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        businessObjectLovEClass = createEClass(BUSINESS_OBJECT_LOV);
        createEAttribute(businessObjectLovEClass, 15);
        createEReference(businessObjectLovEClass, 16);
        createEReference(businessObjectLovEClass, 17);
        createEAttribute(businessObjectLovEClass, 18);
        createEAttribute(businessObjectLovEClass, 19);
        createEReference(businessObjectLovEClass, 20);

        businessQueryLovEClass = createEClass(BUSINESS_QUERY_LOV);
        // BusinessQueryLov's only feature, query, takes ID 15, which BusinessQueryLovImpl uses.
        createEReference(businessQueryLovEClass, 15);

        // Create enums
        businessObjectLovTypeEEnum = createEEnum(BUSINESS_OBJECT_LOV_TYPE);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Guarded like createPackageContents.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("lov");
        setNsPrefix("lov");
        setNsURI("http://com.torvevia.mds.universe.lov");

        // Obtain other dependent packages
        LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");
        // These packages are read from the registry and must already be registered before this
        // runs. init obtains the Business and Universe packages beforehand.
        BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
        UniversePackage theUniversePackage = (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe");

        // Add supertypes to classes
        businessObjectLovEClass.getESuperTypes().add(theLovPackage.getLov());
        businessQueryLovEClass.getESuperTypes().add(theLovPackage.getLov());

        // Initialize classes and features; add operations and parameters
        initEClass(businessObjectLovEClass, BusinessObjectLov.class, "BusinessObjectLov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // No default literal is given, so the attribute's default comes from the enum's first
        // literal.
        initEAttribute(getBusinessObjectLov_Type(), this.getBusinessObjectLovType(), "type", null, 0, 1, BusinessObjectLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Optional plain reference; proxies are not resolved.
        initEReference(getBusinessObjectLov_BusinessObject(), theBusinessPackage.getBusinessObject(), null, "businessObject", null, 0, 1, BusinessObjectLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Lower bound 1 makes the query required. It is a containment and proxies are not
        // resolved.
        initEReference(getBusinessObjectLov_Query(), theUniversePackage.getQuery(), null, "query", null, 1, 1, BusinessObjectLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObjectLov_QueryOverrideExpression(), ecorePackage.getEString(), "queryOverrideExpression", null, 0, 1, BusinessObjectLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObjectLov_QueryOverride(), ecorePackage.getEBoolean(), "queryOverride", null, 0, 1, BusinessObjectLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Upper bound -1 means unbounded. References only, not containment.
        initEReference(getBusinessObjectLov_Dimensions(), theBusinessPackage.getDimension(), null, "dimensions", null, 0, -1, BusinessObjectLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessQueryLovEClass, BusinessQueryLov.class, "BusinessQueryLov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Required containment, the same as the query of BusinessObjectLov.
        initEReference(getBusinessQueryLov_Query(), theUniversePackage.getQuery(), null, "query", null, 1, 1, BusinessQueryLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(businessObjectLovTypeEEnum, BusinessObjectLovType.class, "BusinessObjectLovType");
        // QUERY is added first, which makes it the enum's default and matches TYPE_EDEFAULT in
        // BusinessObjectLovImpl.
        addEEnumLiteral(businessObjectLovTypeEEnum, BusinessObjectLovType.QUERY);
        addEEnumLiteral(businessObjectLovTypeEEnum, BusinessObjectLovType.HIERARCHICAL);
    }

} //UniverseLovPackageImpl
