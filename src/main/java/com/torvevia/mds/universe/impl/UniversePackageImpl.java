/*
 * Builds and registers the Ecore metadata for the universe model: six EClasses with their
 * attributes, references, supertypes and operations, under the universe namespace URI.
 * Construction happens in two phases. createPackageContents makes the bare classes and features in
 * a fixed order, then initializePackageContents names them, links their types to classes in other
 * packages and sets bounds and flags. init runs both phases across this package and the five
 * universe sub-packages, so that cross-package references find their targets already created. The
 * feature accessors fetch features by position in each class's own feature list, and those
 * positions, together with the raw ids given at creation, are what the model implementations
 * switch on.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF metadata for the universe model. The feature ids given to createEAttribute/createEReference
 * are the raw ids that UniverseImpl, UniverseParametersImpl and the other impls use.
 */
public class UniversePackageImpl extends EPackageImpl implements UniversePackage {
	/**
	 * Null until createPackageContents runs; before then getUniverse returns null and the feature
	 * accessors for this class cannot work.
	 */
	private EClass universeEClass = null;

	private EClass universeParametersEClass = null;

	private EClass perspectiveEClass = null;

	private EClass queryEClass = null;

	private EClass incompatibleItemsEClass = null;

	private EClass ansi92JoinOptionsEClass = null;

	/**
	 * Private, so only init in this class constructs the package; the EPackageImpl constructor
	 * registers it under the namespace URI and attaches the universe factory singleton.
	 */
	private UniversePackageImpl() {
		super("http://com.torvevia.mds.universe", UniverseFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every caller of init; once it is true, init does no further building.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package and the universe packages it depends on, as
	 * the init() of the business, binding, lov, named set and security info packages do.
	 */
	public static UniversePackage init() {
		// On repeat calls the package is read back from the registry under the namespace URI
		// rather than from a field.
		if (isInited) return (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe");

		// Obtain or create and register package
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") : new UniversePackageImpl());

		// Set before any dependency is touched, so that if a dependent package's init calls back
		// into this one, it returns at the check above instead of recursing or building a second
		// instance.
		isInited = true;

		// Initialize simple dependencies
		DatafoundationSecurityAccessPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") : UniverseLovPackage.eINSTANCE);
		// Each sub-package comes from the registry when its implementation class is already there,
		// otherwise from its eINSTANCE; the cast to the implementation class is needed to reach
		// the two phase methods.
		BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") : BusinessPackage.eINSTANCE);
		NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") : NamedSetPackage.eINSTANCE);
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") : BindingPackage.eINSTANCE);
		SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") : SecurityInfoPackage.eINSTANCE);

		// Create package meta-data objects
		theUniversePackage.createPackageContents();
		// Every package creates its classes before any of them initializes, because initialization
		// looks up classes in other packages, such as the business package's Folder used as the
		// type of rootFolder.
		theUniverseLovPackage.createPackageContents();
		theBusinessPackage.createPackageContents();
		theNamedSetPackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theSecurityInfoPackage.createPackageContents();

		// Initialize created meta-data
		theUniversePackage.initializePackageContents();
		// Second phase, run only after all six packages have their classes; this package's own
		// call is skipped if it has already run.
		theUniverseLovPackage.initializePackageContents();
		theBusinessPackage.initializePackageContents();
		theNamedSetPackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theSecurityInfoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theUniversePackage.freeze();

		// The caller receives the registered instance with complete, frozen metadata.
		return theUniversePackage;
	}

	public EClass getUniverse() {
		return universeEClass;
	}

	/**
	 * Positions count only the features created in this class, so position 0 is the reference
	 * created with id 4; ids 0 to 3 go to the features inherited from Identifiable, Entity and
	 * PropertyBagSupport.
	 */
	public EReference getUniverse_RootFolder() {
		return (EReference)universeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getUniverse_BindingSets() {
		return (EReference)universeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getUniverse_Perspectives() {
		return (EReference)universeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getUniverse_Prompts() {
		return (EReference)universeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getUniverse_HanaVariables() {
		return (EReference)universeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getUniverse_DataSourcePrompts() {
		return (EReference)universeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getUniverse_ListsOfValues() {
		return (EReference)universeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Worked example: position 7 is the eighth feature created, the reference with id 11, which
	 * initializePackageContents names queries.
	 */
	public EReference getUniverse_Queries() {
		return (EReference)universeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getUniverse_DynamicParameters() {
		return (EReference)universeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * The cast must match what was created at that position; position 9 was made with
	 * createEAttribute, so reading it as an EReference would throw ClassCastException.
	 */
	public EAttribute getUniverse_UseCustomNavigationPaths() {
		return (EAttribute)universeEClass.getEStructuralFeatures().get(9);
	}

	public EReference getUniverse_CustomNavigationPaths() {
		return (EReference)universeEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getUniverse_MasterPerspectiveVisible() {
		return (EAttribute)universeEClass.getEStructuralFeatures().get(11);
	}

	public EReference getUniverse_Ansi92JoinOptions() {
		return (EReference)universeEClass.getEStructuralFeatures().get(12);
	}

	public EReference getUniverse_SecurityInfo() {
		return (EReference)universeEClass.getEStructuralFeatures().get(13);
	}

	public EReference getUniverse_IncompatibleItems() {
		return (EReference)universeEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getUniverse_ExcludedItems() {
		return (EAttribute)universeEClass.getEStructuralFeatures().get(15);
	}

	public EClass getUniverseParameters() {
		return universeParametersEClass;
	}

	/**
	 * UniverseParameters has no supertypes, so its positions and raw ids coincide, with position 0
	 * being id 0.
	 */
	public EAttribute getUniverseParameters_AllowSubQueries() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getUniverseParameters_AllowOperators() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getUniverseParameters_AllowComplexOperands() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getUniverseParameters_AllowCombinedQueriesUnderSynchro() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getUniverseParameters_AllowQueryStripping() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getUniverseParameters_AutoUpdateQuery() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getUniverseParameters_ForceSortedLov() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getUniverseParameters_MaxResultSetSize() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getUniverseParameters_MaxResultSetSizeEnabled() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getUniverseParameters_MaxExecutionTime() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getUniverseParameters_MaxExecutionTimeEnabled() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getUniverseParameters_MaxItemLength() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getUniverseParameters_MaxItemLengthEnabled() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getUniverseParameters_CostEstimate() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getUniverseParameters_CostEstimateEnabled() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getUniverseParameters_ThoroughParse() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getUniverseParameters_DisableArrayFetchSizeOptimization() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getUniverseParameters_MultipleSQLForMeasure() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * The only reference among the 24 parameter features, matching the id 18 branch of the
	 * creation loop.
	 */
	public EReference getUniverseParameters_Parameters() {
		return (EReference)universeParametersEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getUniverseParameters_PreventCartesianProduct() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getUniverseParameters_PreventCartesianProductOverloaded() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getUniverseParameters_MultipleSQLForContext() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getUniverseParameters_MultipleSQLForContextOverloaded() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getUniverseParameters_Comments() {
		return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(23);
	}

	public EClass getPerspective() {
		return perspectiveEClass;
	}

	/**
	 * Position 0 of Perspective's own features is the reference created with id 4, the id
	 * PerspectiveImpl uses for included items.
	 */
	public EReference getPerspective_IncludedItems() {
		return (EReference)perspectiveEClass.getEStructuralFeatures().get(0);
	}

	public EClass getQuery() {
		return queryEClass;
	}

	/**
	 * Query's own features are created with ids 4, 5 and 6, so positions 0 to 2 map to those ids.
	 */
	public EAttribute getQuery_QueryDefinition() {
		return (EAttribute)queryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQuery_Hidden() {
		return (EAttribute)queryEClass.getEStructuralFeatures().get(1);
	}

	public EReference getQuery_Universe() {
		return (EReference)queryEClass.getEStructuralFeatures().get(2);
	}

	public EClass getIncompatibleItems() {
		return incompatibleItemsEClass;
	}

	/**
	 * IncompatibleItems has no supertypes, so positions 0 and 1 equal the raw ids that
	 * IncompatibleItemsImpl switches on.
	 */
	public EReference getIncompatibleItems_Table() {
		return (EReference)incompatibleItemsEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIncompatibleItems_Items() {
		return (EReference)incompatibleItemsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * This class has no features, so it has no feature accessors.
	 */
	public EClass getAnsi92JoinOptions() {
		return ansi92JoinOptionsEClass;
	}

	/**
	 * Returns the factory the constructor attached, cast to the universe interface.
	 */
	public UniverseFactory getUniverseFactory() {
		return (UniverseFactory)getEFactoryInstance();
	}

	/**
	 * Guard for the first phase; the second phase has its own flag, so each phase runs at most
	 * once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		universeEClass = createEClass(UNIVERSE);
		// Creation order fixes each feature's position, which the accessors above read by index;
		// inserting or reordering a line here shifts every later position and breaks both those
		// casts and the ids the implementations use.
		createEReference(universeEClass, 4);
		createEReference(universeEClass, 5);
		createEReference(universeEClass, 6);
		createEReference(universeEClass, 7);
		createEReference(universeEClass, 8);
		createEReference(universeEClass, 9);
		createEReference(universeEClass, 10);
		createEReference(universeEClass, 11);
		createEReference(universeEClass, 12);
		// The attribute at position 9 with id 13; the kind created at each step must match the
		// EReference or EAttribute cast in its accessor.
		createEAttribute(universeEClass, 13);
		createEReference(universeEClass, 14);
		createEAttribute(universeEClass, 15);
		createEReference(universeEClass, 16);
		createEReference(universeEClass, 17);
		createEReference(universeEClass, 18);
		createEAttribute(universeEClass, 19);

		universeParametersEClass = createEClass(UNIVERSE_PARAMETERS);
		// Creates 24 features whose ids and positions both run from 0 to 23, all of them
		// attributes except one.
		for (int id = 0; id < 24; id++) {
			// Id 18 is the parameters reference, so only it is made with createEReference.
			if (id == 18)
				createEReference(universeParametersEClass, id);
			else
				createEAttribute(universeParametersEClass, id);
		}

		perspectiveEClass = createEClass(PERSPECTIVE);
		// Perspective gets one feature of its own, id 4, after the inherited ids 0 to 3.
		createEReference(perspectiveEClass, 4);

		queryEClass = createEClass(QUERY);
		// Ids 4 to 6 are queryDefinition, hidden and universe, in the order that QueryImpl
		// switches on them.
		createEAttribute(queryEClass, 4);
		createEAttribute(queryEClass, 5);
		createEReference(queryEClass, 6);

		incompatibleItemsEClass = createEClass(INCOMPATIBLE_ITEMS);
		// Ids start at 0 because IncompatibleItems has no supertypes.
		createEReference(incompatibleItemsEClass, 0);
		createEReference(incompatibleItemsEClass, 1);

		// Created with no features; its implementation delegates every id to EObjectImpl.
		ansi92JoinOptionsEClass = createEClass(ANSI92_JOIN_OPTIONS);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guard for the second phase, which must follow createPackageContents because the feature
		// accessors used below read the lists that phase filled.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("universe");
		// The name, prefix and namespace URI are what the registry and XML serialization use to
		// identify this package.
		setNsPrefix("universe");
		setNsURI("http://com.torvevia.mds.universe");

		// Obtain other dependent packages
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		// Every lookup here must find a registered package, because the results are used without
		// null checks when supertypes and reference types are set below.
		BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
		BindingPackage theBindingPackage = (BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding");
		ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter");
		HanaPackage theHanaPackage = (HanaPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.hana");
		LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");
		SecurityInfoPackage theSecurityInfoPackage = (SecurityInfoPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo");
		MapPackage theMapPackage = (MapPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map");
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation");

		// Add supertypes to classes
		universeEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		// Supertype order sets the inherited feature ids: Identifiable's feature comes first (id
		// 0), then Entity's two (1 and 2), then PropertyBagSupport's (3). This is why a class's
		// own features begin at 4 and why the implementations map Entity ids 0 and 1 to 1 and 2.
		universeEClass.getESuperTypes().add(theEntityPackage.getEntity());
		universeEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
		// Perspective and Query receive the same three supertypes in the same order, which gives
		// them the same inherited ids 0 to 3.
		perspectiveEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		perspectiveEClass.getESuperTypes().add(theEntityPackage.getEntity());
		perspectiveEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
		queryEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		queryEClass.getESuperTypes().add(theEntityPackage.getEntity());
		queryEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());

		// Initialize classes and features; add operations and parameters
		initEClass(universeEClass, Universe.class, "Universe", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rootFolder is required and single-valued (bounds 1 and 1) and is a containment, so the
		// universe owns its root folder; containment references in this package do not resolve
		// proxies.
		initEReference(getUniverse_RootFolder(), theBusinessPackage.getFolder(), null, "rootFolder", null, 1, 1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded, which makes this a list-valued containment
		// reference.
		initEReference(getUniverse_BindingSets(), theBindingPackage.getBindingSet(), null, "bindingSets", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUniverse_Perspectives(), this.getPerspective(), null, "perspectives", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUniverse_Prompts(), theParameterPackage.getPrompt(), null, "prompts", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUniverse_HanaVariables(), theHanaPackage.getHanaVariable(), null, "hanaVariables", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Prompts and data source prompts share the Prompt type but are separate containment
		// lists, so one prompt object can sit in only one of them at a time.
		initEReference(getUniverse_DataSourcePrompts(), theParameterPackage.getPrompt(), null, "dataSourcePrompts", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUniverse_ListsOfValues(), theLovPackage.getLov(), null, "listsOfValues", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUniverse_Queries(), this.getQuery(), null, "queries", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single optional containment, so a universe holds at most one UniverseParameters.
		initEReference(getUniverse_DynamicParameters(), this.getUniverseParameters(), null, "dynamicParameters", null, 0, 1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverse_UseCustomNavigationPaths(), ecorePackage.getEBoolean(), "useCustomNavigationPaths", null, 0, 1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUniverse_CustomNavigationPaths(), theBusinessPackage.getNavigationPath(), null, "customNavigationPaths", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the other boolean attributes in this package, which have no default literal, this
		// one has the default literal true.
		initEAttribute(getUniverse_MasterPerspectiveVisible(), ecorePackage.getEBoolean(), "masterPerspectiveVisible", "true", 0, 1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUniverse_Ansi92JoinOptions(), this.getAnsi92JoinOptions(), null, "ansi92JoinOptions", null, 0, 1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUniverse_SecurityInfo(), theSecurityInfoPackage.getSecurityInfo(), null, "securityInfo", null, 0, 1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUniverse_IncompatibleItems(), this.getIncompatibleItems(), null, "incompatibleItems", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A many-valued string attribute, so excluded items are held as an unbounded list of
		// strings, not as references.
		initEAttribute(getUniverse_ExcludedItems(), ecorePackage.getEString(), "excludedItems", null, 0, -1, Universe.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Only signatures are declared here: each operation has a return type, bounds 0 to 1 and
		// one string parameter named id.
		EOperation op = addEOperation(universeEClass, theBusinessPackage.getBusinessObject(), "getBusinessObjectFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "id", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(universeEClass, theBusinessPackage.getFilter(), "getBusinessFilterFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "id", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(universeEClass, theBusinessPackage.getBusinessItem(), "getBusinessItemFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "id", 0, 1, IS_UNIQUE, IS_ORDERED);
		// A null return type declares an operation with no result.
		addEOperation(universeEClass, null, "resetPerspectives", 0, 1, IS_UNIQUE, IS_ORDERED);

		// UniverseParameters has no supertypes, and its features are initialized in position order
		// 0 to 23.
		initEClass(universeParametersEClass, UniverseParameters.class, "UniverseParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUniverseParameters_AllowSubQueries(), ecorePackage.getEBoolean(), "allowSubQueries", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_AllowOperators(), ecorePackage.getEBoolean(), "allowOperators", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_AllowComplexOperands(), ecorePackage.getEBoolean(), "allowComplexOperands", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_AllowCombinedQueriesUnderSynchro(), ecorePackage.getEBoolean(), "allowCombinedQueriesUnderSynchro", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_AllowQueryStripping(), ecorePackage.getEBoolean(), "allowQueryStripping", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_AutoUpdateQuery(), ecorePackage.getEBoolean(), "autoUpdateQuery", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_ForceSortedLov(), ecorePackage.getEBoolean(), "forceSortedLov", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The result-set size, execution time, item length and cost values are long attributes,
		// each followed by a boolean Enabled flag.
		initEAttribute(getUniverseParameters_MaxResultSetSize(), ecorePackage.getELong(), "maxResultSetSize", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_MaxResultSetSizeEnabled(), ecorePackage.getEBoolean(), "maxResultSetSizeEnabled", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_MaxExecutionTime(), ecorePackage.getELong(), "maxExecutionTime", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_MaxExecutionTimeEnabled(), ecorePackage.getEBoolean(), "maxExecutionTimeEnabled", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_MaxItemLength(), ecorePackage.getELong(), "maxItemLength", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_MaxItemLengthEnabled(), ecorePackage.getEBoolean(), "maxItemLengthEnabled", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_CostEstimate(), ecorePackage.getELong(), "costEstimate", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_CostEstimateEnabled(), ecorePackage.getEBoolean(), "costEstimateEnabled", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_ThoroughParse(), ecorePackage.getEBoolean(), "thoroughParse", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_DisableArrayFetchSizeOptimization(), ecorePackage.getEBoolean(), "disableArrayFetchSizeOptimization", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_MultipleSQLForMeasure(), ecorePackage.getEBoolean(), "multipleSQLForMeasure", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A containment list of string-to-string map entries from the map package; this is the one
		// reference, at id 18.
		initEReference(getUniverseParameters_Parameters(), theMapPackage.getEStringToStringMapEntry(), null, "parameters", null, 0, -1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_PreventCartesianProduct(), ecorePackage.getEBoolean(), "preventCartesianProduct", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_PreventCartesianProductOverloaded(), ecorePackage.getEBoolean(), "preventCartesianProductOverloaded", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_MultipleSQLForContext(), ecorePackage.getEBoolean(), "multipleSQLForContext", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_MultipleSQLForContextOverloaded(), ecorePackage.getEBoolean(), "multipleSQLForContextOverloaded", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseParameters_Comments(), ecorePackage.getEString(), "comments", null, 0, 1, UniverseParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(perspectiveEClass, Perspective.class, "Perspective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Not a containment: a perspective lists business items that are owned elsewhere, such as
		// in a folder's business items.
		initEReference(getPerspective_IncludedItems(), theBusinessPackage.getBusinessItem(), null, "includedItems", null, 0, -1, Perspective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryEClass, Query.class, "Query", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuery_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A plain reference with no opposite and no proxy resolution; the universe's queries
		// containment is declared separately.
		initEReference(getQuery_Universe(), this.getUniverse(), null, "universe", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(incompatibleItemsEClass, IncompatibleItems.class, "IncompatibleItems", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required (bounds 1 and 1) and the only reference in this package that resolves proxies,
		// which is why IncompatibleItemsImpl resolves the table on read.
		initEReference(getIncompatibleItems_Table(), theDatafoundationPackage.getTable(), null, "table", null, 1, 1, IncompatibleItems.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Items are referenced without containment or proxy resolution.
		initEReference(getIncompatibleItems_Items(), theBusinessPackage.getBusinessItem(), null, "items", null, 0, -1, IncompatibleItems.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Registered with no features; only its EClass and Java interface are linked.
		initEClass(ansi92JoinOptionsEClass, Ansi92JoinOptions.class, "Ansi92JoinOptions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	}
}
