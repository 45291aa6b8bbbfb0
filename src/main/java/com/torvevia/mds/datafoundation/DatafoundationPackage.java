/*
 * Describes the data foundation metamodel in EMF terms. It gives int IDs for every classifier and
 * feature and accessors that return the matching EClass, EReference, EAttribute, EEnum and
 * EDataType objects. The nested Literals interface caches those objects as constants. All of them
 * are read from the single instance in eINSTANCE, whose factory builds the model objects. The int
 * IDs follow EMF numbering: a class's inherited features come first, so each subtype repeats its
 * supertype's IDs and numbers its own features after them.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects of each class, feature, enum and data type.
 * @see com.torvevia.mds.datafoundation.DatafoundationFactory
 */
public interface DatafoundationPackage extends EPackage {
	String eNAME = "datafoundation";

	/**
	 * Namespace URI that identifies this package in the EMF package registry and in saved
	 * documents. A document saved under one URI loads only against a package registered under that
	 * same URI, so changing it cuts off existing files.
	 */
	String eNS_URI = "http://com.torvevia.mds.datafoundation";

	String eNS_PREFIX = "datafoundation";

	/**
	 * The one package instance, produced by DatafoundationPackageImpl.init() when this interface
	 * is first initialized. Every accessor result and every Literals constant below is read from
	 * it.
	 */
	DatafoundationPackage eINSTANCE = DatafoundationPackageImpl.init();

	/**
	 * Classifier ID 0 is DATA_FOUNDATION's position in the package's classifier list. The
	 * DATA_FOUNDATION__ constants that follow are feature IDs: each feature's position among all
	 * the class's features, with inherited ones first.
	 */
	int DATA_FOUNDATION = 0;
	int DATA_FOUNDATION__IDENTIFIER = 0;
	int DATA_FOUNDATION__BUSINESS_NAME = 1;
	int DATA_FOUNDATION__DESCRIPTION = 2;
	/**
	 * PROPERTY_BAG and the three IDs before it have no getDataFoundation_ accessor in this
	 * package, so they come from supertypes; the class's own features start with TABLES at 4.
	 */
	int DATA_FOUNDATION__PROPERTY_BAG = 3;
	int DATA_FOUNDATION__TABLES = 4;
	int DATA_FOUNDATION__JOINS = 5;
	int DATA_FOUNDATION__DATA_SOURCE = 6;
	int DATA_FOUNDATION__DATA_SOURCES = 7;
	int DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = 8;
	int DATA_FOUNDATION__CONTEXTS = 9;
	int DATA_FOUNDATION__FAMILIES = 10;
	int DATA_FOUNDATION__PROMPTS = 11;
	int DATA_FOUNDATION__LISTS_OF_VALUES = 12;
	int DATA_FOUNDATION__VARIABLE_PROMPTS = 13;
	int DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES = 14;
	int DATA_FOUNDATION__SQL_CONTROL = 15;
	int DATA_FOUNDATION__CONNECTION_CONTROL = 16;
	/**
	 * The last seven features, from ON_CATALOG_ACCESS at 17 to COMMENTS at 23, are attributes,
	 * while 4 to 16 are references; the accessors below keep the same order.
	 */
	int DATA_FOUNDATION__ON_CATALOG_ACCESS = 17;
	int DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS = 18;
	int DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES = 19;
	int DATA_FOUNDATION__PATH_FINDER4X = 20;
	int DATA_FOUNDATION__SHORTCUTS4X = 21;
	int DATA_FOUNDATION__DATA_FEDERATOR = 22;
	int DATA_FOUNDATION__COMMENTS = 23;
	/**
	 * Number of features DataFoundation has, counting inherited ones: IDs 0 to 23 give 24. Each
	 * *_FEATURE_COUNT is one past the class's highest feature ID, and a subtype's own IDs start at
	 * its supertype's count.
	 */
	int DATA_FOUNDATION_FEATURE_COUNT = 24;

	/**
	 * DATA_SOURCE is abstract in the model, yet it still gets classifier ID 1 and feature IDs. Its
	 * two features, IDENTIFIER and CONNECTION, keep IDs 0 and 1 in both data source subtypes.
	 */
	int DATA_SOURCE = 1;
	int DATA_SOURCE__IDENTIFIER = 0;
	int DATA_SOURCE__CONNECTION = 1;
	int DATA_SOURCE_FEATURE_COUNT = 2;

	int SQL_DATA_SOURCE = 2;
	int SQL_DATA_SOURCE__IDENTIFIER = 0;
	int SQL_DATA_SOURCE__CONNECTION = 1;
	/**
	 * First feature declared by SQL_DATA_SOURCE itself. Its ID, 2, equals
	 * DATA_SOURCE_FEATURE_COUNT, so the two inherited features stay at 0 and 1 and the class's own
	 * features run from 2 to 27.
	 */
	int SQL_DATA_SOURCE__DATA_FOUNDATION = 2;
	int SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX = 3;
	int SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE = 4;
	int SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME = 5;
	int SQL_DATA_SOURCE__BLOB_COMPARISON = 6;
	int SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE = 7;
	int SQL_DATA_SOURCE__COLUMNS_SORT = 8;
	int SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO = 9;
	int SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL = 10;
	int SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS = 11;
	int SQL_DATA_SOURCE__COMPLEX_OPERATORS = 12;
	int SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE = 13;
	int SQL_DATA_SOURCE__DECIMAL_COMMA = 14;
	int SQL_DATA_SOURCE__DISTINCT_VALUES = 15;
	int SQL_DATA_SOURCE__END_SQL = 16;
	int SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS = 17;
	int SQL_DATA_SOURCE__FILTER_IN_FROM = 18;
	int SQL_DATA_SOURCE__GLOBAL_SHORTCUTS = 19;
	int SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT = 20;
	int SQL_DATA_SOURCE__MAX_IN_LIST_VALUES = 21;
	int SQL_DATA_SOURCE__JOIN_BY_SQL = 22;
	int SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT = 23;
	int SQL_DATA_SOURCE__UNICODE_STRINGS = 24;
	/**
	 * Besides DATA_FOUNDATION, PARAMETERS is the only reference among SQL_DATA_SOURCE's own
	 * features; all the others are attributes, as the accessor return types below show.
	 */
	int SQL_DATA_SOURCE__PARAMETERS = 25;
	int SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES = 26;
	int SQL_DATA_SOURCE__BEGIN_SQL = 27;
	/**
	 * 28 features: 2 inherited plus the 26 declared at IDs 2 to 27.
	 */
	int SQL_DATA_SOURCE_FEATURE_COUNT = 28;

	/**
	 * Sibling of SQL_DATA_SOURCE under DATA_SOURCE, so its own IDs also start at 2. A feature ID
	 * therefore means something only together with its class: 3 is ANSI92_JOIN_SYNTAX for an SQL
	 * data source but SOURCE_ID here.
	 */
	int DATA_FEDERATOR_DATA_SOURCE = 3;
	int DATA_FEDERATOR_DATA_SOURCE__IDENTIFIER = 0;
	int DATA_FEDERATOR_DATA_SOURCE__CONNECTION = 1;
	int DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION = 2;
	int DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID = 3;
	int DATA_FEDERATOR_DATA_SOURCE__CATALOG = 4;
	int DATA_FEDERATOR_DATA_SOURCE__URI = 5;
	int DATA_FEDERATOR_DATA_SOURCE__COLOR = 6;
	int DATA_FEDERATOR_DATA_SOURCE_FEATURE_COUNT = 7;

	/**
	 * The four table classes that follow (SQL_TABLE, DERIVED_TABLE, ALIAS_TABLE, FEDERATED_TABLE)
	 * repeat TABLE's twelve IDs, 0 to 11, unchanged. Inserting or reordering a TABLE feature
	 * therefore shifts the IDs of every one of them, and their constants must move with it.
	 */
	int TABLE = 4;
	int TABLE__IDENTIFIER = 0;
	int TABLE__BUSINESS_NAME = 1;
	int TABLE__DESCRIPTION = 2;
	int TABLE__COLUMNS = 3;
	int TABLE__DATA_SOURCE = 4;
	int TABLE__PRIMARY_KEY = 5;
	int TABLE__SECONDARY_KEY = 6;
	int TABLE__FOREIGN_KEYS = 7;
	int TABLE__DATA_FOUNDATION = 8;
	int TABLE__INHERITED = 9;
	int TABLE__WEIGHT = 10;
	int TABLE__DELIMITATION = 11;
	/**
	 * IDs 0 to 11 give 12. SQL_TABLE, DERIVED_TABLE and ALIAS_TABLE number their added features
	 * from this value, while FEDERATED_TABLE adds none and ends with the same count.
	 */
	int TABLE_FEATURE_COUNT = 12;

	/**
	 * KEY repeats no identifier or naming IDs, so its four features start at 0 with NAME. COLUMNS
	 * is its only reference; the other three are attributes.
	 */
	int KEY = 5;
	int KEY__NAME = 0;
	int KEY__OTHER_COLUMN_NAME = 1;
	int KEY__KEY_TYPE = 2;
	int KEY__COLUMNS = 3;
	int KEY_FEATURE_COUNT = 4;

	int SQL_TABLE = 6;
	int SQL_TABLE__IDENTIFIER = 0;
	int SQL_TABLE__BUSINESS_NAME = 1;
	int SQL_TABLE__DESCRIPTION = 2;
	int SQL_TABLE__COLUMNS = 3;
	int SQL_TABLE__DATA_SOURCE = 4;
	int SQL_TABLE__PRIMARY_KEY = 5;
	int SQL_TABLE__SECONDARY_KEY = 6;
	int SQL_TABLE__FOREIGN_KEYS = 7;
	int SQL_TABLE__DATA_FOUNDATION = 8;
	int SQL_TABLE__INHERITED = 9;
	int SQL_TABLE__WEIGHT = 10;
	int SQL_TABLE__DELIMITATION = 11;
	/**
	 * SQL_TABLE's own features begin at TABLE_FEATURE_COUNT, 12: OWNER is 12, QUALIFIER 13 and
	 * TYPE 14, which makes the count 15.
	 */
	int SQL_TABLE__OWNER = 12;
	int SQL_TABLE__QUALIFIER = 13;
	int SQL_TABLE__TYPE = 14;
	int SQL_TABLE_FEATURE_COUNT = 15;

	int DERIVED_TABLE = 7;
	int DERIVED_TABLE__IDENTIFIER = 0;
	int DERIVED_TABLE__BUSINESS_NAME = 1;
	int DERIVED_TABLE__DESCRIPTION = 2;
	int DERIVED_TABLE__COLUMNS = 3;
	int DERIVED_TABLE__DATA_SOURCE = 4;
	int DERIVED_TABLE__PRIMARY_KEY = 5;
	int DERIVED_TABLE__SECONDARY_KEY = 6;
	int DERIVED_TABLE__FOREIGN_KEYS = 7;
	int DERIVED_TABLE__DATA_FOUNDATION = 8;
	int DERIVED_TABLE__INHERITED = 9;
	int DERIVED_TABLE__WEIGHT = 10;
	int DERIVED_TABLE__DELIMITATION = 11;
	/**
	 * DERIVED_TABLE adds EXPRESSION at 12, an attribute, and ENCODED_EXPRESSION at 13, a
	 * reference, so its count is 14.
	 */
	int DERIVED_TABLE__EXPRESSION = 12;
	int DERIVED_TABLE__ENCODED_EXPRESSION = 13;
	int DERIVED_TABLE_FEATURE_COUNT = 14;

	int ALIAS_TABLE = 8;
	int ALIAS_TABLE__IDENTIFIER = 0;
	int ALIAS_TABLE__BUSINESS_NAME = 1;
	int ALIAS_TABLE__DESCRIPTION = 2;
	int ALIAS_TABLE__COLUMNS = 3;
	int ALIAS_TABLE__DATA_SOURCE = 4;
	int ALIAS_TABLE__PRIMARY_KEY = 5;
	int ALIAS_TABLE__SECONDARY_KEY = 6;
	int ALIAS_TABLE__FOREIGN_KEYS = 7;
	int ALIAS_TABLE__DATA_FOUNDATION = 8;
	int ALIAS_TABLE__INHERITED = 9;
	int ALIAS_TABLE__WEIGHT = 10;
	int ALIAS_TABLE__DELIMITATION = 11;
	/**
	 * ALIAS_TABLE adds a single feature, the ALIASED_TABLE reference at 12, giving a count of 13.
	 */
	int ALIAS_TABLE__ALIASED_TABLE = 12;
	int ALIAS_TABLE_FEATURE_COUNT = 13;

	/**
	 * COLUMN numbers three inherited features 0 to 2, then TABLE at 3. The seven attributes at 4
	 * to 10 follow in the same order as the Column interface declares their getters, for a count
	 * of 11.
	 */
	int COLUMN = 9;
	int COLUMN__IDENTIFIER = 0;
	int COLUMN__BUSINESS_NAME = 1;
	int COLUMN__DESCRIPTION = 2;
	int COLUMN__TABLE = 3;
	int COLUMN__DATA_TYPE = 4;
	int COLUMN__DISPLAY_SIZE = 5;
	int COLUMN__DECIMAL_DIGITS = 6;
	int COLUMN__UNSIGNED = 7;
	int COLUMN__NULLABLE = 8;
	int COLUMN__VISIBLE = 9;
	int COLUMN__DELIMITATION = 10;
	int COLUMN_FEATURE_COUNT = 11;

	/**
	 * CALCULATED_COLUMN, INPUT_COLUMN and ALIAS_COLUMN each keep COLUMN's IDs 0 to 10 and add
	 * their own from 11. ID 11 is therefore EXPRESSION here, PROMPT for an input column and
	 * ALIASED_COLUMN for an alias column.
	 */
	int CALCULATED_COLUMN = 10;
	int CALCULATED_COLUMN__IDENTIFIER = 0;
	int CALCULATED_COLUMN__BUSINESS_NAME = 1;
	int CALCULATED_COLUMN__DESCRIPTION = 2;
	int CALCULATED_COLUMN__TABLE = 3;
	int CALCULATED_COLUMN__DATA_TYPE = 4;
	int CALCULATED_COLUMN__DISPLAY_SIZE = 5;
	int CALCULATED_COLUMN__DECIMAL_DIGITS = 6;
	int CALCULATED_COLUMN__UNSIGNED = 7;
	int CALCULATED_COLUMN__NULLABLE = 8;
	int CALCULATED_COLUMN__VISIBLE = 9;
	int CALCULATED_COLUMN__DELIMITATION = 10;
	int CALCULATED_COLUMN__EXPRESSION = 11;
	int CALCULATED_COLUMN__ENCODED_EXPRESSION = 12;
	int CALCULATED_COLUMN__NATIVE_EXPRESSION = 13;
	int CALCULATED_COLUMN_FEATURE_COUNT = 14;

	int INPUT_COLUMN = 11;
	int INPUT_COLUMN__IDENTIFIER = 0;
	int INPUT_COLUMN__BUSINESS_NAME = 1;
	int INPUT_COLUMN__DESCRIPTION = 2;
	int INPUT_COLUMN__TABLE = 3;
	int INPUT_COLUMN__DATA_TYPE = 4;
	int INPUT_COLUMN__DISPLAY_SIZE = 5;
	int INPUT_COLUMN__DECIMAL_DIGITS = 6;
	int INPUT_COLUMN__UNSIGNED = 7;
	int INPUT_COLUMN__NULLABLE = 8;
	int INPUT_COLUMN__VISIBLE = 9;
	int INPUT_COLUMN__DELIMITATION = 10;
	/**
	 * PROMPT is the input column's only reference. VALUES, BEHAVIOR, QUESTION and MANDATORY at 12
	 * to 15 are attributes, giving a count of 16.
	 */
	int INPUT_COLUMN__PROMPT = 11;
	int INPUT_COLUMN__VALUES = 12;
	int INPUT_COLUMN__BEHAVIOR = 13;
	int INPUT_COLUMN__QUESTION = 14;
	int INPUT_COLUMN__MANDATORY = 15;
	int INPUT_COLUMN_FEATURE_COUNT = 16;

	int ALIAS_COLUMN = 12;
	int ALIAS_COLUMN__IDENTIFIER = 0;
	int ALIAS_COLUMN__BUSINESS_NAME = 1;
	int ALIAS_COLUMN__DESCRIPTION = 2;
	int ALIAS_COLUMN__TABLE = 3;
	int ALIAS_COLUMN__DATA_TYPE = 4;
	int ALIAS_COLUMN__DISPLAY_SIZE = 5;
	int ALIAS_COLUMN__DECIMAL_DIGITS = 6;
	int ALIAS_COLUMN__UNSIGNED = 7;
	int ALIAS_COLUMN__NULLABLE = 8;
	int ALIAS_COLUMN__VISIBLE = 9;
	int ALIAS_COLUMN__DELIMITATION = 10;
	int ALIAS_COLUMN__ALIASED_COLUMN = 11;
	int ALIAS_COLUMN_FEATURE_COUNT = 12;

	/**
	 * JOIN has no inherited features, so its IDs start at 0 with the left and right column lists.
	 * SHORTCUT, EXPRESSION and CARDINALITY at 2 to 4 are attributes; LEFT_TABLE, RIGHT_TABLE and
	 * DATA_FOUNDATION at 5 to 7 are references.
	 */
	int JOIN = 13;
	int JOIN__LEFT_COLUMNS = 0;
	int JOIN__RIGHT_COLUMNS = 1;
	int JOIN__SHORTCUT = 2;
	int JOIN__EXPRESSION = 3;
	int JOIN__CARDINALITY = 4;
	int JOIN__LEFT_TABLE = 5;
	int JOIN__RIGHT_TABLE = 6;
	int JOIN__DATA_FOUNDATION = 7;
	int JOIN_FEATURE_COUNT = 8;

	int SQL_JOIN = 14;
	int SQL_JOIN__LEFT_COLUMNS = 0;
	int SQL_JOIN__RIGHT_COLUMNS = 1;
	int SQL_JOIN__SHORTCUT = 2;
	int SQL_JOIN__EXPRESSION = 3;
	int SQL_JOIN__CARDINALITY = 4;
	int SQL_JOIN__LEFT_TABLE = 5;
	int SQL_JOIN__RIGHT_TABLE = 6;
	int SQL_JOIN__DATA_FOUNDATION = 7;
	/**
	 * SQL_JOIN's own features start at JOIN_FEATURE_COUNT, 8, and run to ENCODED_EXPRESSION at 13,
	 * the only reference among them.
	 */
	int SQL_JOIN__OUTER_TYPE = 8;
	int SQL_JOIN__AUTO_JOIN = 9;
	int SQL_JOIN__OPERATOR = 10;
	int SQL_JOIN__CUSTOM = 11;
	int SQL_JOIN__ANSI92_LEVEL = 12;
	int SQL_JOIN__ENCODED_EXPRESSION = 13;
	int SQL_JOIN_FEATURE_COUNT = 14;

	/**
	 * CONTEXT mirrors the Context interface: three inherited IDs, then JOINS at 3, EXCLUDED_JOINS
	 * at 4, INHERITED at 5 and DATA_FOUNDATION at 6.
	 */
	int CONTEXT = 15;
	int CONTEXT__IDENTIFIER = 0;
	int CONTEXT__BUSINESS_NAME = 1;
	int CONTEXT__DESCRIPTION = 2;
	int CONTEXT__JOINS = 3;
	int CONTEXT__EXCLUDED_JOINS = 4;
	int CONTEXT__INHERITED = 5;
	int CONTEXT__DATA_FOUNDATION = 6;
	int CONTEXT_FEATURE_COUNT = 7;

	/**
	 * FAMILY has two inherited features, BUSINESS_NAME and DESCRIPTION at 0 and 1, with no
	 * IDENTIFIER, so its own features start at 2. DATA_FOUNDATION at 6 is its only reference.
	 */
	int FAMILY = 16;
	int FAMILY__BUSINESS_NAME = 0;
	int FAMILY__DESCRIPTION = 1;
	int FAMILY__FONT = 2;
	int FAMILY__OPACITY = 3;
	int FAMILY__BACK_COLOR = 4;
	int FAMILY__FONT_COLOR = 5;
	int FAMILY__DATA_FOUNDATION = 6;
	int FAMILY_FEATURE_COUNT = 7;

	/**
	 * SQL_CONTROL's features come in pairs: each even ID is a setting and the odd ID after it is
	 * that setting's overloaded flag. For example, AUTO_UPDATE_QUERY is 6 and its flag is 7. Nine
	 * pairs make the count of 18.
	 */
	int SQL_CONTROL = 17;
	int SQL_CONTROL__ALLOW_SUB_QUERIES = 0;
	int SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED = 1;
	int SQL_CONTROL__ALLOW_OPERATORS = 2;
	int SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED = 3;
	int SQL_CONTROL__ALLOW_COMPLEX_OPERANDS = 4;
	int SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED = 5;
	int SQL_CONTROL__AUTO_UPDATE_QUERY = 6;
	int SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED = 7;
	int SQL_CONTROL__MULTIPLE_CONTEXTS = 8;
	int SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED = 9;
	int SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT = 10;
	int SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = 11;
	int SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE = 12;
	int SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED = 13;
	int SQL_CONTROL__VALID_CARDINALITIES = 14;
	int SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED = 15;
	int SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT = 16;
	int SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = 17;
	int SQL_CONTROL_FEATURE_COUNT = 18;

	/**
	 * The four limits keep the value and overloaded pairing at 0 to 7, and the four enabled flags
	 * follow together at 8 to 11 in the same order. So a limit at 2k has its overloaded flag at
	 * 2k+1 and its enabled flag at 8+k. For MAX_EXECUTION_TIME, k is 1, giving 2, 3 and 9.
	 */
	int CONNECTION_CONTROL = 18;
	int CONNECTION_CONTROL__MAX_RESULT_SET_SIZE = 0;
	int CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED = 1;
	int CONNECTION_CONTROL__MAX_EXECUTION_TIME = 2;
	int CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED = 3;
	int CONNECTION_CONTROL__COST_ESTIMATE = 4;
	int CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED = 5;
	int CONNECTION_CONTROL__MAX_ITEM_LENGTH = 6;
	int CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED = 7;
	int CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED = 8;
	int CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED = 9;
	int CONNECTION_CONTROL__COST_ESTIMATE_ENABLED = 10;
	int CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED = 11;
	int CONNECTION_CONTROL_FEATURE_COUNT = 12;

	/**
	 * ETABLE_TO_STRING_MAP_ENTRY has exactly a KEY reference and a VALUE attribute, the
	 * two-feature shape EMF uses for classes whose instances serve as map entries.
	 */
	int ETABLE_TO_STRING_MAP_ENTRY = 19;
	int ETABLE_TO_STRING_MAP_ENTRY__KEY = 0;
	int ETABLE_TO_STRING_MAP_ENTRY__VALUE = 1;
	int ETABLE_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * FEDERATED_TABLE adds no features of its own: its twelve IDs and its count are the same as
	 * TABLE's.
	 */
	int FEDERATED_TABLE = 20;
	int FEDERATED_TABLE__IDENTIFIER = 0;
	int FEDERATED_TABLE__BUSINESS_NAME = 1;
	int FEDERATED_TABLE__DESCRIPTION = 2;
	int FEDERATED_TABLE__COLUMNS = 3;
	int FEDERATED_TABLE__DATA_SOURCE = 4;
	int FEDERATED_TABLE__PRIMARY_KEY = 5;
	int FEDERATED_TABLE__SECONDARY_KEY = 6;
	int FEDERATED_TABLE__FOREIGN_KEYS = 7;
	int FEDERATED_TABLE__DATA_FOUNDATION = 8;
	int FEDERATED_TABLE__INHERITED = 9;
	int FEDERATED_TABLE__WEIGHT = 10;
	int FEDERATED_TABLE__DELIMITATION = 11;
	int FEDERATED_TABLE_FEATURE_COUNT = 12;

	/**
	 * Classifier IDs 21 to 27 are enums and 28 is a data type. They follow the 21 classes, IDs 0
	 * to 20, in the same classifier list and, having no structural features, get no feature IDs.
	 */
	int CARDINALITY = 21;

	int SQL_DATA_TYPE = 22;

	int OUTER = 23;

	int JOIN_OPERATOR = 24;

	int ANSI92_FROM_FILTER_LEVEL = 25;

	int BEHAVIOR = 26;

	int KEY_TYPE = 27;

	int RUNNABLE = 28;

	/**
	 * The name DatafoundationPackageImpl passes to initEClass for its generated instance classes.
	 */
	boolean IS_GENERATE_INSTANCE_CLASS = true;

	/**
	 * Meta-object accessors, all answered by the one package instance. A feature accessor returns
	 * the EReference or EAttribute whose feature ID within its class equals the int constant
	 * above; for example, getDataFoundation_Tables() matches DATA_FOUNDATION__TABLES, 4.
	 */
	EClass getDataFoundation();

	/**
	 * Accessors exist only for features DataFoundation declares itself, starting at TABLES; the
	 * four inherited ones, IDs 0 to 3, have none here.
	 */
	EReference getDataFoundation_Tables();

	EReference getDataFoundation_Joins();

	EReference getDataFoundation_DataSource();

	EReference getDataFoundation_DataSources();

	EReference getDataFoundation_DataFoundationViews();

	EReference getDataFoundation_Contexts();

	EReference getDataFoundation_Families();

	EReference getDataFoundation_Prompts();

	EReference getDataFoundation_ListsOfValues();

	EReference getDataFoundation_VariablePrompts();

	EReference getDataFoundation_VariableListsOfValues();

	EReference getDataFoundation_SqlControl();

	EReference getDataFoundation_ConnectionControl();

	EAttribute getDataFoundation_OnCatalogAccess();

	EAttribute getDataFoundation_CompareContextsWithJoins();

	EAttribute getDataFoundation_CreateContextsFromCardinalities();

	EAttribute getDataFoundation_PathFinder4x();

	EAttribute getDataFoundation_Shortcuts4x();

	EAttribute getDataFoundation_DataFederator();

	EAttribute getDataFoundation_Comments();

	/**
	 * Returns the EClass for the abstract DataSource, which is part of the metamodel even though
	 * the factory creates no instance of exactly this class.
	 */
	EClass getDataSource();

	EReference getDataSource_Connection();

	/**
	 * SQLDataSource accessors cover only its own features, IDs 2 to 27, in the same order as the
	 * constants; the two inherited features are reached through getDataSource_Connection and the
	 * Identifiable side.
	 */
	EClass getSQLDataSource();

	EReference getSQLDataSource_DataFoundation();

	EAttribute getSQLDataSource_Ansi92JoinSyntax();

	EAttribute getSQLDataSource_AlwaysCaseSensitive();

	EAttribute getSQLDataSource_AlwaysQuoteName();

	EAttribute getSQLDataSource_BlobComparison();

	EAttribute getSQLDataSource_BoundaryWeightTable();

	EAttribute getSQLDataSource_ColumnsSort();

	EAttribute getSQLDataSource_CombinedWithSynchro();

	EAttribute getSQLDataSource_CorrectAggregatedConfitionsIfDrill();

	EAttribute getSQLDataSource_CombinedWithoutParenthesis();

	EAttribute getSQLDataSource_ComplexOperators();

	EAttribute getSQLDataSource_CumulativeObjectWhere();

	EAttribute getSQLDataSource_DecimalComma();

	EAttribute getSQLDataSource_DistinctValues();

	EAttribute getSQLDataSource_EndSQL();

	EAttribute getSQLDataSource_EvalWithoutParenthesis();

	EAttribute getSQLDataSource_FilterInFrom();

	EAttribute getSQLDataSource_GlobalShortcuts();

	EAttribute getSQLDataSource_GroupByForDistinct();

	EAttribute getSQLDataSource_MaxInListValues();

	EAttribute getSQLDataSource_JoinBySQL();

	EAttribute getSQLDataSource_ReplaceCommaByConcat();

	EAttribute getSQLDataSource_UnicodeStrings();

	EReference getSQLDataSource_Parameters();

	EAttribute getSQLDataSource_KeyForDistinctValues();

	EAttribute getSQLDataSource_BeginSQL();

	EClass getDataFederatorDataSource();

	EReference getDataFederatorDataSource_DataFoundation();

	EAttribute getDataFederatorDataSource_SourceId();

	EAttribute getDataFederatorDataSource_Catalog();

	EAttribute getDataFederatorDataSource_Uri();

	EAttribute getDataFederatorDataSource_Color();

	/**
	 * Table accessors cover IDs 3 to 11. Because EMF shares inherited feature objects, the table
	 * subtypes use these same EReference and EAttribute objects for their IDs 3 to 11.
	 */
	EClass getTable();

	EReference getTable_Columns();

	EReference getTable_DataSource();

	EReference getTable_PrimaryKey();

	EReference getTable_SecondaryKey();

	EReference getTable_ForeignKeys();

	EReference getTable_DataFoundation();

	EAttribute getTable_Inherited();

	EAttribute getTable_Weight();

	EAttribute getTable_Delimitation();

	EClass getKey();

	EAttribute getKey_Name();

	EAttribute getKey_OtherColumnName();

	EAttribute getKey_KeyType();

	EReference getKey_Columns();

	/**
	 * SQLTable, DerivedTable and AliasTable accessors cover only the features those classes add at
	 * IDs 12 and above.
	 */
	EClass getSQLTable();

	EAttribute getSQLTable_Owner();

	EAttribute getSQLTable_Qualifier();

	EAttribute getSQLTable_Type();

	EClass getDerivedTable();

	EAttribute getDerivedTable_Expression();

	EReference getDerivedTable_EncodedExpression();

	EClass getAliasTable();

	EReference getAliasTable_AliasedTable();

	/**
	 * Column accessors run from COLUMN__TABLE to COLUMN__DELIMITATION, IDs 3 to 10, and serve the
	 * three column subtypes for those same features.
	 */
	EClass getColumn();

	EReference getColumn_Table();

	EAttribute getColumn_DataType();

	EAttribute getColumn_DisplaySize();

	EAttribute getColumn_DecimalDigits();

	EAttribute getColumn_Unsigned();

	EAttribute getColumn_Nullable();

	EAttribute getColumn_Visible();

	EAttribute getColumn_Delimitation();

	EClass getCalculatedColumn();

	EAttribute getCalculatedColumn_Expression();

	EReference getCalculatedColumn_EncodedExpression();

	EAttribute getCalculatedColumn_NativeExpression();

	/**
	 * InputColumn accessors: one reference, the prompt, then four attributes, matching IDs 11 to
	 * 15.
	 */
	EClass getInputColumn();

	EReference getInputColumn_Prompt();

	EAttribute getInputColumn_Values();

	EAttribute getInputColumn_Behavior();

	EAttribute getInputColumn_Question();

	EAttribute getInputColumn_Mandatory();

	EClass getAliasColumn();

	EReference getAliasColumn_AliasedColumn();

	/**
	 * Join has no supertype features in this numbering, so these accessors cover all eight of its
	 * IDs.
	 */
	EClass getJoin();

	EReference getJoin_LeftColumns();

	EReference getJoin_RightColumns();

	EAttribute getJoin_Shortcut();

	EAttribute getJoin_Expression();

	EAttribute getJoin_Cardinality();

	EReference getJoin_LeftTable();

	EReference getJoin_RightTable();

	EReference getJoin_DataFoundation();

	EClass getSQLJoin();

	EAttribute getSQLJoin_OuterType();

	EAttribute getSQLJoin_AutoJoin();

	EAttribute getSQLJoin_Operator();

	EAttribute getSQLJoin_Custom();

	EAttribute getSQLJoin_Ansi92Level();

	EReference getSQLJoin_EncodedExpression();

	EClass getContext();

	EReference getContext_Joins();

	EReference getContext_ExcludedJoins();

	EAttribute getContext_Inherited();

	EReference getContext_DataFoundation();

	EClass getFamily();

	EAttribute getFamily_Font();

	EAttribute getFamily_Opacity();

	EAttribute getFamily_BackColor();

	EAttribute getFamily_FontColor();

	EReference getFamily_DataFoundation();

	/**
	 * SQLControl accessors alternate between a setting and its overloaded flag, matching IDs 0 to
	 * 17 one for one.
	 */
	EClass getSQLControl();

	EAttribute getSQLControl_AllowSubQueries();

	EAttribute getSQLControl_AllowSubQueriesOverloadeded();

	EAttribute getSQLControl_AllowOperators();

	EAttribute getSQLControl_AllowOperatorsOverloaded();

	EAttribute getSQLControl_AllowComplexOperands();

	EAttribute getSQLControl_AllowComplexOperandsOverloaded();

	EAttribute getSQLControl_AutoUpdateQuery();

	EAttribute getSQLControl_AutoUpdateQueryOverloaded();

	EAttribute getSQLControl_MultipleContexts();

	EAttribute getSQLControl_MultipleContextsOverloaded();

	EAttribute getSQLControl_MultipleSQLForContext();

	EAttribute getSQLControl_MultipleSQLForContextOverloaded();

	EAttribute getSQLControl_MultipleSQLForMeasure();

	EAttribute getSQLControl_MultipleSQLForMeasureOverloaded();

	EAttribute getSQLControl_ValidCardinalities();

	EAttribute getSQLControl_ValidCardinalitiesOverloaded();

	EAttribute getSQLControl_PreventCartesianProduct();

	EAttribute getSQLControl_PreventCartesianProductOverloaded();

	/**
	 * ConnectionControl accessors list the four value and overloaded pairs first and the four
	 * enabled flags last, the same order as IDs 0 to 11.
	 */
	EClass getConnectionControl();

	EAttribute getConnectionControl_MaxResultSetSize();

	EAttribute getConnectionControl_MaxResultSetSizeOverloaded();

	EAttribute getConnectionControl_MaxExecutionTime();

	EAttribute getConnectionControl_MaxExecutionTimeOverloaded();

	EAttribute getConnectionControl_CostEstimate();

	EAttribute getConnectionControl_CostEstimateOverloaded();

	EAttribute getConnectionControl_MaxItemLength();

	EAttribute getConnectionControl_MaxItemLengthOverloaded();

	EAttribute getConnectionControl_MaxResultSetSizeEnabled();

	EAttribute getConnectionControl_MaxExecutionTimeEnabled();

	EAttribute getConnectionControl_CostEstimateEnabled();

	EAttribute getConnectionControl_MaxItemLengthEnabled();

	/**
	 * The map entry class and its two features: the key is an EReference and the value an
	 * EAttribute.
	 */
	EClass getETableToStringMapEntry();

	EReference getETableToStringMapEntry_Key();

	EAttribute getETableToStringMapEntry_Value();

	/**
	 * FederatedTable has no feature accessors, because it declares no features of its own.
	 */
	EClass getFederatedTable();

	/**
	 * Accessors for the seven enums, classifier IDs 21 to 27, in the same order as their int
	 * constants.
	 */
	EEnum getCardinality();

	EEnum getSQLDataType();

	EEnum getOuter();

	EEnum getJoinOperator();

	EEnum getAnsi92FromFilterLevel();

	EEnum getBehavior();

	EEnum getKeyType();

	/**
	 * Runnable is modelled as an EDataType, classifier ID 28, not as a class, so it has no
	 * features.
	 */
	EDataType getRunnable();

	/**
	 * Returns the factory paired with this package, the one that creates instances of its concrete
	 * classes.
	 */
	DatafoundationFactory getDatafoundationFactory();

	/**
	 * Holds each meta object as a constant, read from eINSTANCE when Literals is first used. Since
	 * every field reads eINSTANCE, the outer interface, and with it eINSTANCE, is initialized
	 * before the first field is assigned. These are the object forms of the int IDs, for calls
	 * that take an EClass or EStructuralFeature, such as eGet and eSet.
	 */
	interface Literals {
		/**
		 * Literals has entries only for each class and the features it declares, so
		 * DATA_FOUNDATION__IDENTIFIER and the other inherited IDs have no counterpart here.
		 */
		EClass DATA_FOUNDATION = eINSTANCE.getDataFoundation();

		EReference DATA_FOUNDATION__TABLES = eINSTANCE.getDataFoundation_Tables();

		EReference DATA_FOUNDATION__JOINS = eINSTANCE.getDataFoundation_Joins();

		EReference DATA_FOUNDATION__DATA_SOURCE = eINSTANCE.getDataFoundation_DataSource();

		EReference DATA_FOUNDATION__DATA_SOURCES = eINSTANCE.getDataFoundation_DataSources();

		EReference DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = eINSTANCE.getDataFoundation_DataFoundationViews();

		EReference DATA_FOUNDATION__CONTEXTS = eINSTANCE.getDataFoundation_Contexts();

		EReference DATA_FOUNDATION__FAMILIES = eINSTANCE.getDataFoundation_Families();

		EReference DATA_FOUNDATION__PROMPTS = eINSTANCE.getDataFoundation_Prompts();

		EReference DATA_FOUNDATION__LISTS_OF_VALUES = eINSTANCE.getDataFoundation_ListsOfValues();

		EReference DATA_FOUNDATION__VARIABLE_PROMPTS = eINSTANCE.getDataFoundation_VariablePrompts();

		EReference DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES = eINSTANCE.getDataFoundation_VariableListsOfValues();

		EReference DATA_FOUNDATION__SQL_CONTROL = eINSTANCE.getDataFoundation_SqlControl();

		EReference DATA_FOUNDATION__CONNECTION_CONTROL = eINSTANCE.getDataFoundation_ConnectionControl();

		EAttribute DATA_FOUNDATION__ON_CATALOG_ACCESS = eINSTANCE.getDataFoundation_OnCatalogAccess();

		EAttribute DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS = eINSTANCE.getDataFoundation_CompareContextsWithJoins();

		EAttribute DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES = eINSTANCE.getDataFoundation_CreateContextsFromCardinalities();

		EAttribute DATA_FOUNDATION__PATH_FINDER4X = eINSTANCE.getDataFoundation_PathFinder4x();

		EAttribute DATA_FOUNDATION__SHORTCUTS4X = eINSTANCE.getDataFoundation_Shortcuts4x();

		EAttribute DATA_FOUNDATION__DATA_FEDERATOR = eINSTANCE.getDataFoundation_DataFederator();

		EAttribute DATA_FOUNDATION__COMMENTS = eINSTANCE.getDataFoundation_Comments();

		/**
		 * DATA_SOURCE gets a class literal although it is abstract. Its CONNECTION literal is the
		 * same feature object that the SQL and federator data sources inherit.
		 */
		EClass DATA_SOURCE = eINSTANCE.getDataSource();

		EReference DATA_SOURCE__CONNECTION = eINSTANCE.getDataSource_Connection();

		EClass SQL_DATA_SOURCE = eINSTANCE.getSQLDataSource();

		EReference SQL_DATA_SOURCE__DATA_FOUNDATION = eINSTANCE.getSQLDataSource_DataFoundation();

		EAttribute SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX = eINSTANCE.getSQLDataSource_Ansi92JoinSyntax();

		EAttribute SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE = eINSTANCE.getSQLDataSource_AlwaysCaseSensitive();

		EAttribute SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME = eINSTANCE.getSQLDataSource_AlwaysQuoteName();

		EAttribute SQL_DATA_SOURCE__BLOB_COMPARISON = eINSTANCE.getSQLDataSource_BlobComparison();

		EAttribute SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE = eINSTANCE.getSQLDataSource_BoundaryWeightTable();

		EAttribute SQL_DATA_SOURCE__COLUMNS_SORT = eINSTANCE.getSQLDataSource_ColumnsSort();

		EAttribute SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO = eINSTANCE.getSQLDataSource_CombinedWithSynchro();

		EAttribute SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL = eINSTANCE.getSQLDataSource_CorrectAggregatedConfitionsIfDrill();

		EAttribute SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS = eINSTANCE.getSQLDataSource_CombinedWithoutParenthesis();

		EAttribute SQL_DATA_SOURCE__COMPLEX_OPERATORS = eINSTANCE.getSQLDataSource_ComplexOperators();

		EAttribute SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE = eINSTANCE.getSQLDataSource_CumulativeObjectWhere();

		EAttribute SQL_DATA_SOURCE__DECIMAL_COMMA = eINSTANCE.getSQLDataSource_DecimalComma();

		EAttribute SQL_DATA_SOURCE__DISTINCT_VALUES = eINSTANCE.getSQLDataSource_DistinctValues();

		EAttribute SQL_DATA_SOURCE__END_SQL = eINSTANCE.getSQLDataSource_EndSQL();

		EAttribute SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS = eINSTANCE.getSQLDataSource_EvalWithoutParenthesis();

		EAttribute SQL_DATA_SOURCE__FILTER_IN_FROM = eINSTANCE.getSQLDataSource_FilterInFrom();

		EAttribute SQL_DATA_SOURCE__GLOBAL_SHORTCUTS = eINSTANCE.getSQLDataSource_GlobalShortcuts();

		EAttribute SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT = eINSTANCE.getSQLDataSource_GroupByForDistinct();

		EAttribute SQL_DATA_SOURCE__MAX_IN_LIST_VALUES = eINSTANCE.getSQLDataSource_MaxInListValues();

		EAttribute SQL_DATA_SOURCE__JOIN_BY_SQL = eINSTANCE.getSQLDataSource_JoinBySQL();

		EAttribute SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT = eINSTANCE.getSQLDataSource_ReplaceCommaByConcat();

		EAttribute SQL_DATA_SOURCE__UNICODE_STRINGS = eINSTANCE.getSQLDataSource_UnicodeStrings();

		EReference SQL_DATA_SOURCE__PARAMETERS = eINSTANCE.getSQLDataSource_Parameters();

		EAttribute SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES = eINSTANCE.getSQLDataSource_KeyForDistinctValues();

		EAttribute SQL_DATA_SOURCE__BEGIN_SQL = eINSTANCE.getSQLDataSource_BeginSQL();

		EClass DATA_FEDERATOR_DATA_SOURCE = eINSTANCE.getDataFederatorDataSource();

		EReference DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION = eINSTANCE.getDataFederatorDataSource_DataFoundation();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID = eINSTANCE.getDataFederatorDataSource_SourceId();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__CATALOG = eINSTANCE.getDataFederatorDataSource_Catalog();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__URI = eINSTANCE.getDataFederatorDataSource_Uri();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__COLOR = eINSTANCE.getDataFederatorDataSource_Color();

		/**
		 * Table literals. A call such as eGet(TABLE__COLUMNS) works on an SQL, derived, alias or
		 * federated table too, since each inherits this feature.
		 */
		EClass TABLE = eINSTANCE.getTable();

		EReference TABLE__COLUMNS = eINSTANCE.getTable_Columns();

		EReference TABLE__DATA_SOURCE = eINSTANCE.getTable_DataSource();

		EReference TABLE__PRIMARY_KEY = eINSTANCE.getTable_PrimaryKey();

		EReference TABLE__SECONDARY_KEY = eINSTANCE.getTable_SecondaryKey();

		EReference TABLE__FOREIGN_KEYS = eINSTANCE.getTable_ForeignKeys();

		EReference TABLE__DATA_FOUNDATION = eINSTANCE.getTable_DataFoundation();

		EAttribute TABLE__INHERITED = eINSTANCE.getTable_Inherited();

		EAttribute TABLE__WEIGHT = eINSTANCE.getTable_Weight();

		EAttribute TABLE__DELIMITATION = eINSTANCE.getTable_Delimitation();

		EClass KEY = eINSTANCE.getKey();

		EAttribute KEY__NAME = eINSTANCE.getKey_Name();

		EAttribute KEY__OTHER_COLUMN_NAME = eINSTANCE.getKey_OtherColumnName();

		EAttribute KEY__KEY_TYPE = eINSTANCE.getKey_KeyType();

		EReference KEY__COLUMNS = eINSTANCE.getKey_Columns();

		EClass SQL_TABLE = eINSTANCE.getSQLTable();

		EAttribute SQL_TABLE__OWNER = eINSTANCE.getSQLTable_Owner();

		EAttribute SQL_TABLE__QUALIFIER = eINSTANCE.getSQLTable_Qualifier();

		EAttribute SQL_TABLE__TYPE = eINSTANCE.getSQLTable_Type();

		EClass DERIVED_TABLE = eINSTANCE.getDerivedTable();

		EAttribute DERIVED_TABLE__EXPRESSION = eINSTANCE.getDerivedTable_Expression();

		EReference DERIVED_TABLE__ENCODED_EXPRESSION = eINSTANCE.getDerivedTable_EncodedExpression();

		EClass ALIAS_TABLE = eINSTANCE.getAliasTable();

		EReference ALIAS_TABLE__ALIASED_TABLE = eINSTANCE.getAliasTable_AliasedTable();

		/**
		 * COLUMN literals serve the column subtypes the same way; for example, COLUMN__DATA_TYPE
		 * applies to a calculated, input or alias column.
		 */
		EClass COLUMN = eINSTANCE.getColumn();

		EReference COLUMN__TABLE = eINSTANCE.getColumn_Table();

		EAttribute COLUMN__DATA_TYPE = eINSTANCE.getColumn_DataType();

		EAttribute COLUMN__DISPLAY_SIZE = eINSTANCE.getColumn_DisplaySize();

		EAttribute COLUMN__DECIMAL_DIGITS = eINSTANCE.getColumn_DecimalDigits();

		EAttribute COLUMN__UNSIGNED = eINSTANCE.getColumn_Unsigned();

		EAttribute COLUMN__NULLABLE = eINSTANCE.getColumn_Nullable();

		EAttribute COLUMN__VISIBLE = eINSTANCE.getColumn_Visible();

		EAttribute COLUMN__DELIMITATION = eINSTANCE.getColumn_Delimitation();

		EClass CALCULATED_COLUMN = eINSTANCE.getCalculatedColumn();

		EAttribute CALCULATED_COLUMN__EXPRESSION = eINSTANCE.getCalculatedColumn_Expression();

		EReference CALCULATED_COLUMN__ENCODED_EXPRESSION = eINSTANCE.getCalculatedColumn_EncodedExpression();

		EAttribute CALCULATED_COLUMN__NATIVE_EXPRESSION = eINSTANCE.getCalculatedColumn_NativeExpression();

		EClass INPUT_COLUMN = eINSTANCE.getInputColumn();

		EReference INPUT_COLUMN__PROMPT = eINSTANCE.getInputColumn_Prompt();

		EAttribute INPUT_COLUMN__VALUES = eINSTANCE.getInputColumn_Values();

		EAttribute INPUT_COLUMN__BEHAVIOR = eINSTANCE.getInputColumn_Behavior();

		EAttribute INPUT_COLUMN__QUESTION = eINSTANCE.getInputColumn_Question();

		EAttribute INPUT_COLUMN__MANDATORY = eINSTANCE.getInputColumn_Mandatory();

		EClass ALIAS_COLUMN = eINSTANCE.getAliasColumn();

		EReference ALIAS_COLUMN__ALIASED_COLUMN = eINSTANCE.getAliasColumn_AliasedColumn();

		/**
		 * JOIN literals also apply to SQLJoin objects; the features that SQLJoin adds have their
		 * own SQL_JOIN literals below.
		 */
		EClass JOIN = eINSTANCE.getJoin();

		EReference JOIN__LEFT_COLUMNS = eINSTANCE.getJoin_LeftColumns();

		EReference JOIN__RIGHT_COLUMNS = eINSTANCE.getJoin_RightColumns();

		EAttribute JOIN__SHORTCUT = eINSTANCE.getJoin_Shortcut();

		EAttribute JOIN__EXPRESSION = eINSTANCE.getJoin_Expression();

		EAttribute JOIN__CARDINALITY = eINSTANCE.getJoin_Cardinality();

		EReference JOIN__LEFT_TABLE = eINSTANCE.getJoin_LeftTable();

		EReference JOIN__RIGHT_TABLE = eINSTANCE.getJoin_RightTable();

		EReference JOIN__DATA_FOUNDATION = eINSTANCE.getJoin_DataFoundation();

		EClass SQL_JOIN = eINSTANCE.getSQLJoin();

		EAttribute SQL_JOIN__OUTER_TYPE = eINSTANCE.getSQLJoin_OuterType();

		EAttribute SQL_JOIN__AUTO_JOIN = eINSTANCE.getSQLJoin_AutoJoin();

		EAttribute SQL_JOIN__OPERATOR = eINSTANCE.getSQLJoin_Operator();

		EAttribute SQL_JOIN__CUSTOM = eINSTANCE.getSQLJoin_Custom();

		EAttribute SQL_JOIN__ANSI92_LEVEL = eINSTANCE.getSQLJoin_Ansi92Level();

		EReference SQL_JOIN__ENCODED_EXPRESSION = eINSTANCE.getSQLJoin_EncodedExpression();

		EClass CONTEXT = eINSTANCE.getContext();

		EReference CONTEXT__JOINS = eINSTANCE.getContext_Joins();

		EReference CONTEXT__EXCLUDED_JOINS = eINSTANCE.getContext_ExcludedJoins();

		EAttribute CONTEXT__INHERITED = eINSTANCE.getContext_Inherited();

		EReference CONTEXT__DATA_FOUNDATION = eINSTANCE.getContext_DataFoundation();

		EClass FAMILY = eINSTANCE.getFamily();

		EAttribute FAMILY__FONT = eINSTANCE.getFamily_Font();

		EAttribute FAMILY__OPACITY = eINSTANCE.getFamily_Opacity();

		EAttribute FAMILY__BACK_COLOR = eINSTANCE.getFamily_BackColor();

		EAttribute FAMILY__FONT_COLOR = eINSTANCE.getFamily_FontColor();

		EReference FAMILY__DATA_FOUNDATION = eINSTANCE.getFamily_DataFoundation();

		/**
		 * SQL_CONTROL literals pair each setting with its overloaded flag, in the same order as
		 * the int IDs 0 to 17.
		 */
		EClass SQL_CONTROL = eINSTANCE.getSQLControl();

		EAttribute SQL_CONTROL__ALLOW_SUB_QUERIES = eINSTANCE.getSQLControl_AllowSubQueries();

		EAttribute SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED = eINSTANCE.getSQLControl_AllowSubQueriesOverloadeded();

		EAttribute SQL_CONTROL__ALLOW_OPERATORS = eINSTANCE.getSQLControl_AllowOperators();

		EAttribute SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED = eINSTANCE.getSQLControl_AllowOperatorsOverloaded();

		EAttribute SQL_CONTROL__ALLOW_COMPLEX_OPERANDS = eINSTANCE.getSQLControl_AllowComplexOperands();

		EAttribute SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED = eINSTANCE.getSQLControl_AllowComplexOperandsOverloaded();

		EAttribute SQL_CONTROL__AUTO_UPDATE_QUERY = eINSTANCE.getSQLControl_AutoUpdateQuery();

		EAttribute SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED = eINSTANCE.getSQLControl_AutoUpdateQueryOverloaded();

		EAttribute SQL_CONTROL__MULTIPLE_CONTEXTS = eINSTANCE.getSQLControl_MultipleContexts();

		EAttribute SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED = eINSTANCE.getSQLControl_MultipleContextsOverloaded();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT = eINSTANCE.getSQLControl_MultipleSQLForContext();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = eINSTANCE.getSQLControl_MultipleSQLForContextOverloaded();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE = eINSTANCE.getSQLControl_MultipleSQLForMeasure();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED = eINSTANCE.getSQLControl_MultipleSQLForMeasureOverloaded();

		EAttribute SQL_CONTROL__VALID_CARDINALITIES = eINSTANCE.getSQLControl_ValidCardinalities();

		EAttribute SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED = eINSTANCE.getSQLControl_ValidCardinalitiesOverloaded();

		EAttribute SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT = eINSTANCE.getSQLControl_PreventCartesianProduct();

		EAttribute SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = eINSTANCE.getSQLControl_PreventCartesianProductOverloaded();

		/**
		 * The four ENABLED literals come after all the value and overloaded pairs, mirroring IDs 8
		 * to 11.
		 */
		EClass CONNECTION_CONTROL = eINSTANCE.getConnectionControl();

		EAttribute CONNECTION_CONTROL__MAX_RESULT_SET_SIZE = eINSTANCE.getConnectionControl_MaxResultSetSize();

		EAttribute CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED = eINSTANCE.getConnectionControl_MaxResultSetSizeOverloaded();

		EAttribute CONNECTION_CONTROL__MAX_EXECUTION_TIME = eINSTANCE.getConnectionControl_MaxExecutionTime();

		EAttribute CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED = eINSTANCE.getConnectionControl_MaxExecutionTimeOverloaded();

		EAttribute CONNECTION_CONTROL__COST_ESTIMATE = eINSTANCE.getConnectionControl_CostEstimate();

		EAttribute CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED = eINSTANCE.getConnectionControl_CostEstimateOverloaded();

		EAttribute CONNECTION_CONTROL__MAX_ITEM_LENGTH = eINSTANCE.getConnectionControl_MaxItemLength();

		EAttribute CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED = eINSTANCE.getConnectionControl_MaxItemLengthOverloaded();

		EAttribute CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED = eINSTANCE.getConnectionControl_MaxResultSetSizeEnabled();

		EAttribute CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED = eINSTANCE.getConnectionControl_MaxExecutionTimeEnabled();

		EAttribute CONNECTION_CONTROL__COST_ESTIMATE_ENABLED = eINSTANCE.getConnectionControl_CostEstimateEnabled();

		EAttribute CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED = eINSTANCE.getConnectionControl_MaxItemLengthEnabled();

		/**
		 * Class, key and value literals of the map entry class, for code that handles its entries
		 * generically.
		 */
		EClass ETABLE_TO_STRING_MAP_ENTRY = eINSTANCE.getETableToStringMapEntry();

		EReference ETABLE_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getETableToStringMapEntry_Key();

		EAttribute ETABLE_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getETableToStringMapEntry_Value();

		/**
		 * FEDERATED_TABLE has only a class literal, since every feature it has is TABLE's.
		 */
		EClass FEDERATED_TABLE = eINSTANCE.getFederatedTable();

		/**
		 * Enum literals are EEnum meta objects; the EEnum API finds one of their literals by name
		 * or by value.
		 */
		EEnum CARDINALITY = eINSTANCE.getCardinality();

		EEnum SQL_DATA_TYPE = eINSTANCE.getSQLDataType();

		EEnum OUTER = eINSTANCE.getOuter();

		EEnum JOIN_OPERATOR = eINSTANCE.getJoinOperator();

		EEnum ANSI92_FROM_FILTER_LEVEL = eINSTANCE.getAnsi92FromFilterLevel();

		EEnum BEHAVIOR = eINSTANCE.getBehavior();

		EEnum KEY_TYPE = eINSTANCE.getKeyType();

		/**
		 * RUNNABLE is the sole data type literal, classifier ID 28, and the last constant Literals
		 * holds.
		 */
		EDataType RUNNABLE = eINSTANCE.getRunnable();	}
}
