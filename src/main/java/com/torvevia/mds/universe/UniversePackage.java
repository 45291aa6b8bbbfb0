/*
 * Publishes the universe model's metadata: its names and namespace, integer IDs for its six
 * classes, and accessors that return the EClass, EAttribute or EReference objects describing each
 * class and feature. The accessors are the lookup path for working with features reflectively, and
 * the nested Literals interface caches their results in constants. Everything goes through
 * eINSTANCE, so touching any accessor or Literal first runs UniversePackageImpl.init().
 */
package com.torvevia.mds.universe;

import com.torvevia.mds.universe.impl.UniversePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the universe model: its classes, features and enums, as built by {@link UniversePackageImpl}.
 */
public interface UniversePackage extends EPackage {
	String eNAME = "universe";

	/**
	 * The namespace URI is the key in the EMF package registry, the same kind of key
	 * UiFactory.init uses to look up its factory.
	 */
	String eNS_URI = "http://com.torvevia.mds.universe";

	String eNS_PREFIX = "universe";

	/**
	 * Initialised when the interface is first used; the Literals constants below read this field,
	 * so it is always set up before any of them.
	 */
	UniversePackage eINSTANCE = UniversePackageImpl.init();

	/**
	 * Classifier IDs numbered 0 to 5 in declaration order; a switch on getClassifierID, like the
	 * one in UiFactory, compares against constants such as these.
	 */
	int UNIVERSE = 0;

	int UNIVERSE_PARAMETERS = 1;

	int PERSPECTIVE = 2;

	int QUERY = 3;

	int INCOMPATIBLE_ITEMS = 4;

	int ANSI92_JOIN_OPTIONS = 5;

	/**
	 * Describes the Universe class. The accessors that follow, named Universe_ plus a feature,
	 * return an EReference for links to model objects and an EAttribute for plain values.
	 */
	EClass getUniverse();

	EReference getUniverse_RootFolder();

	EReference getUniverse_BindingSets();

	EReference getUniverse_Perspectives();

	EReference getUniverse_Prompts();

	EReference getUniverse_HanaVariables();

	EReference getUniverse_DataSourcePrompts();

	EReference getUniverse_ListsOfValues();

	EReference getUniverse_Queries();

	EReference getUniverse_DynamicParameters();

	/**
	 * A plain attribute flag that sits beside the CustomNavigationPaths reference; the two are
	 * separate features, and nothing here ties one to the other.
	 */
	EAttribute getUniverse_UseCustomNavigationPaths();

	EReference getUniverse_CustomNavigationPaths();

	EAttribute getUniverse_MasterPerspectiveVisible();

	EReference getUniverse_Ansi92JoinOptions();

	EReference getUniverse_SecurityInfo();

	EReference getUniverse_IncompatibleItems();

	/**
	 * ExcludedItems is typed as an attribute, not a reference, unlike item collections such as
	 * Perspective_IncludedItems.
	 */
	EAttribute getUniverse_ExcludedItems();

	/**
	 * Describes UniverseParameters. Each accessor below matches a getter/setter pair in that
	 * interface; for example, MaxResultSetSize is the long value and MaxResultSetSizeEnabled is
	 * its boolean flag.
	 */
	EClass getUniverseParameters();

	EAttribute getUniverseParameters_AllowSubQueries();

	EAttribute getUniverseParameters_AllowOperators();

	EAttribute getUniverseParameters_AllowComplexOperands();

	EAttribute getUniverseParameters_AllowCombinedQueriesUnderSynchro();

	EAttribute getUniverseParameters_AllowQueryStripping();

	EAttribute getUniverseParameters_AutoUpdateQuery();

	EAttribute getUniverseParameters_ForceSortedLov();

	EAttribute getUniverseParameters_MaxResultSetSize();

	EAttribute getUniverseParameters_MaxResultSetSizeEnabled();

	EAttribute getUniverseParameters_MaxExecutionTime();

	EAttribute getUniverseParameters_MaxExecutionTimeEnabled();

	EAttribute getUniverseParameters_MaxItemLength();

	EAttribute getUniverseParameters_MaxItemLengthEnabled();

	EAttribute getUniverseParameters_CostEstimate();

	EAttribute getUniverseParameters_CostEstimateEnabled();

	EAttribute getUniverseParameters_ThoroughParse();

	EAttribute getUniverseParameters_DisableArrayFetchSizeOptimization();

	EAttribute getUniverseParameters_MultipleSQLForMeasure();

	/**
	 * The only reference among the parameters, matching the EMap of string keys and values that
	 * getParameters returns.
	 */
	EReference getUniverseParameters_Parameters();

	EAttribute getUniverseParameters_PreventCartesianProduct();

	/**
	 * The Overloaded flags pair with PreventCartesianProduct and MultipleSQLForContext as distinct
	 * attributes.
	 */
	EAttribute getUniverseParameters_PreventCartesianProductOverloaded();

	EAttribute getUniverseParameters_MultipleSQLForContext();

	EAttribute getUniverseParameters_MultipleSQLForContextOverloaded();

	EAttribute getUniverseParameters_Comments();

	EClass getPerspective();

	EReference getPerspective_IncludedItems();

	EClass getQuery();

	EAttribute getQuery_QueryDefinition();

	EAttribute getQuery_Hidden();

	/**
	 * The reference behind Query.getUniverse and setUniverse.
	 */
	EReference getQuery_Universe();

	EClass getIncompatibleItems();

	EReference getIncompatibleItems_Table();

	/**
	 * Table is single-valued and Items many-valued, matching getTable and the EList from getItems
	 * in IncompatibleItems.
	 */
	EReference getIncompatibleItems_Items();

	/**
	 * Ansi92JoinOptions has no feature accessors here, consistent with its empty interface.
	 */
	EClass getAnsi92JoinOptions();

	/**
	 * Returns the factory whose create methods build instances of the classes described above.
	 */
	UniverseFactory getUniverseFactory();

	/**
	 * Holds the metadata objects as constants so code can name features without calling eINSTANCE
	 * each time; the first use of any constant runs all of these initialisers, each calling the
	 * matching accessor.
	 */
	interface Literals {
		/**
		 * Inside Literals the class constants shadow the outer int IDs of the same name, so
		 * UNIVERSE here is an EClass rather than 0.
		 */
		EClass UNIVERSE = eINSTANCE.getUniverse();

		/**
		 * Feature constant names join the class and the feature with a double underscore, so
		 * UNIVERSE__ROOT_FOLDER is the RootFolder feature of Universe.
		 */
		EReference UNIVERSE__ROOT_FOLDER = eINSTANCE.getUniverse_RootFolder();

		EReference UNIVERSE__BINDING_SETS = eINSTANCE.getUniverse_BindingSets();

		EReference UNIVERSE__PERSPECTIVES = eINSTANCE.getUniverse_Perspectives();

		EReference UNIVERSE__PROMPTS = eINSTANCE.getUniverse_Prompts();

		EReference UNIVERSE__HANA_VARIABLES = eINSTANCE.getUniverse_HanaVariables();

		EReference UNIVERSE__DATA_SOURCE_PROMPTS = eINSTANCE.getUniverse_DataSourcePrompts();

		EReference UNIVERSE__LISTS_OF_VALUES = eINSTANCE.getUniverse_ListsOfValues();

		EReference UNIVERSE__QUERIES = eINSTANCE.getUniverse_Queries();

		EReference UNIVERSE__DYNAMIC_PARAMETERS = eINSTANCE.getUniverse_DynamicParameters();

		EAttribute UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS = eINSTANCE.getUniverse_UseCustomNavigationPaths();

		EReference UNIVERSE__CUSTOM_NAVIGATION_PATHS = eINSTANCE.getUniverse_CustomNavigationPaths();

		EAttribute UNIVERSE__MASTER_PERSPECTIVE_VISIBLE = eINSTANCE.getUniverse_MasterPerspectiveVisible();

		EReference UNIVERSE__ANSI92_JOIN_OPTIONS = eINSTANCE.getUniverse_Ansi92JoinOptions();

		EReference UNIVERSE__SECURITY_INFO = eINSTANCE.getUniverse_SecurityInfo();

		EReference UNIVERSE__INCOMPATIBLE_ITEMS = eINSTANCE.getUniverse_IncompatibleItems();

		EAttribute UNIVERSE__EXCLUDED_ITEMS = eINSTANCE.getUniverse_ExcludedItems();

		EClass UNIVERSE_PARAMETERS = eINSTANCE.getUniverseParameters();

		EAttribute UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES = eINSTANCE.getUniverseParameters_AllowSubQueries();

		EAttribute UNIVERSE_PARAMETERS__ALLOW_OPERATORS = eINSTANCE.getUniverseParameters_AllowOperators();

		EAttribute UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS = eINSTANCE.getUniverseParameters_AllowComplexOperands();

		EAttribute UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO = eINSTANCE.getUniverseParameters_AllowCombinedQueriesUnderSynchro();

		EAttribute UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING = eINSTANCE.getUniverseParameters_AllowQueryStripping();

		EAttribute UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY = eINSTANCE.getUniverseParameters_AutoUpdateQuery();

		EAttribute UNIVERSE_PARAMETERS__FORCE_SORTED_LOV = eINSTANCE.getUniverseParameters_ForceSortedLov();

		EAttribute UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE = eINSTANCE.getUniverseParameters_MaxResultSetSize();

		EAttribute UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED = eINSTANCE.getUniverseParameters_MaxResultSetSizeEnabled();

		EAttribute UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME = eINSTANCE.getUniverseParameters_MaxExecutionTime();

		EAttribute UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED = eINSTANCE.getUniverseParameters_MaxExecutionTimeEnabled();

		EAttribute UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH = eINSTANCE.getUniverseParameters_MaxItemLength();

		EAttribute UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED = eINSTANCE.getUniverseParameters_MaxItemLengthEnabled();

		EAttribute UNIVERSE_PARAMETERS__COST_ESTIMATE = eINSTANCE.getUniverseParameters_CostEstimate();

		EAttribute UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED = eINSTANCE.getUniverseParameters_CostEstimateEnabled();

		EAttribute UNIVERSE_PARAMETERS__THOROUGH_PARSE = eINSTANCE.getUniverseParameters_ThoroughParse();

		EAttribute UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION = eINSTANCE.getUniverseParameters_DisableArrayFetchSizeOptimization();

		EAttribute UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE = eINSTANCE.getUniverseParameters_MultipleSQLForMeasure();

		EReference UNIVERSE_PARAMETERS__PARAMETERS = eINSTANCE.getUniverseParameters_Parameters();

		EAttribute UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT = eINSTANCE.getUniverseParameters_PreventCartesianProduct();

		EAttribute UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = eINSTANCE.getUniverseParameters_PreventCartesianProductOverloaded();

		EAttribute UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT = eINSTANCE.getUniverseParameters_MultipleSQLForContext();

		EAttribute UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = eINSTANCE.getUniverseParameters_MultipleSQLForContextOverloaded();

		EAttribute UNIVERSE_PARAMETERS__COMMENTS = eINSTANCE.getUniverseParameters_Comments();

		EClass PERSPECTIVE = eINSTANCE.getPerspective();

		EReference PERSPECTIVE__INCLUDED_ITEMS = eINSTANCE.getPerspective_IncludedItems();

		EClass QUERY = eINSTANCE.getQuery();

		EAttribute QUERY__QUERY_DEFINITION = eINSTANCE.getQuery_QueryDefinition();

		EAttribute QUERY__HIDDEN = eINSTANCE.getQuery_Hidden();

		EReference QUERY__UNIVERSE = eINSTANCE.getQuery_Universe();

		EClass INCOMPATIBLE_ITEMS = eINSTANCE.getIncompatibleItems();

		EReference INCOMPATIBLE_ITEMS__TABLE = eINSTANCE.getIncompatibleItems_Table();

		EReference INCOMPATIBLE_ITEMS__ITEMS = eINSTANCE.getIncompatibleItems_Items();

		EClass ANSI92_JOIN_OPTIONS = eINSTANCE.getAnsi92JoinOptions();
	}
} //UniversePackage
