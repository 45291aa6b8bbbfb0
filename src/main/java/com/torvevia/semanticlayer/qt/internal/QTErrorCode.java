/*
 * Defines the error codes used by query generation, each pairing a numeric error number with the
 * key of a localized message. Codes built with only a number share one generic "SQL generation
 * failed" message key. createStatus turns a code into an ERROR-severity status that carries a
 * cause and message arguments, and QTInternalException is built from such a status. The constants
 * are grouped by number range: the 500s for universe access, the 2000s for the query engine, and
 * the 3000s for the Java layer.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

public enum QTErrorCode {
	// STATUS Errors
	UniverseNotFound(501, "ERR_WIS_00501_QT_UNV_NOT_FOUND"),
	UniverseMissingDataAccessRight(504, "ERR_WIS_00504_QT_UNV_UNIVERSE_MISSING_DATA_ACCESS_RIGHT"),
	DataConnectionMissingDataAccessRight(505, "ERR_WIS_00505_QT_UNV_DATACONNECTION_MISSING_DATA_ACCESS_RIGHT"),
	
	// Query engine Errors
	InternalError(2000),
	NoTable(2001, "ERR_WIS_00022_QT_SQL_NO_TABLE"),
	IncompatibleObjects(2002, "ERR_WIS_00008_QT_SQL_INCOMPATIBLE_OBJECTS"),
	InvalidObject(2007, "ERR_WIS_00001_QT_SQL_INVALID_OBJECT"),
	InvalidTable(2008, "ERR_WIS_00004_QT_SQL_INVALID_TABLE"),
	/**
	 * InvalidOperator is one of the codes declared with only a number. Its messageId therefore
	 * becomes SQL_GENERATION_FAILED, so its status text is the generic one and not a message
	 * specific to this error.
	 */
	InvalidOperator(2010),
	IncoherentOuterLevel(2016),
	InvalidProperty(2017, "ERR_WIS_00003_QT_SQL_INVALID_PROPERTY"),
	SynchroWithCombinedQueries(2022, "ERR_WIS_00021_QT_SQL_COMBINED_AND_SYNCHRO"),
	ForbiddenObject(2023, "ERR_WIS_00002_QT_SQL_FORBIDDEN_OBJECT"),
	InvalidAgregateAware(2024, "ERR_WIS_00006_QT_SQL_INVALID_AGG_AWARE"),
	EvalAgregateAwareFailed(2027, "ERR_WIS_00014_QT_SQL_EVAL_AGG_AWARE"),
	MeasureAndComplexConflict(2028, "ERR_WIS_00010_QT_SQL_CONFLICT_GROUP_COMPLEX"),
	InvalidPrompt(2030, "ERR_WIS_00005_QT_SQL_INVALID_PROMPT"),
	InvalidComplexFilter(2031, "ERR_WIS_00023_QT_SQL_INVALID_SUBQUERY_FILTER"),
	InvalidOperand(2033, "ERR_WIS_00007_QT_SQL_INVALID_OPERAND"),
	CommaInObject(2035, "ERR_WIS_00011_QT_SQL_COMMA_IN_OBJECT"),
	CartesianRefused(2036, "ERR_WIS_00012_QT_SQL_CARTESIAN_REFUSED"),
	PromptsFactFailed(2037, "ERR_WIS_00015_QT_SQL_PROMPTS_FACT_FAILED"),
	ScriptFunction(2038, "ERR_WIS_00016_QT_SQL_SCRIPT_FUNCTION"),
	InvalidObjInSelect(2039, "ERR_WIS_00017_QT_SQL_INVALID_OBJ_IN_SELECT"),
	InvalidObjInCond(2040, "ERR_WIS_00018_QT_SQL_INVALID_OBJ_IN_COND"),
	InvalidObjInSort(2041),
	TooManyInListValues(2042, "ERR_WIS_00019_QT_SQL_TOO_MANY_IN_LIST_VALUES"),
	IncompTypeInSubquery(2045, "ERR_WIS_00024_QT_SQL_INCOMPATIBLE_TYPES_IN_SUBQUERY"),
	SamplingSupportError(2046, "ERR_WIS_00025_QT_SQL_SAMPLING_SUPPORT_ERROR"),
	RequiredPromptsNotAnswered(2047, "ERR_WIS_00026_QT_SQL_REQUIRED_PROMPTS_SKIPPED"),
	NoSelectStatement(2100, "ERR_WIS_00020_QT_SQL_NO_SELECT_STATEMENT"), 
	InvalidJoin(2102), 
	InvalidBoVariable(2103, "ERR_WIS_00513_QT_UNV_INVALID_AT_VARIABLE"),
	
	//QT Java Errors
	UnexpectedEnumerationType(3002, "ERR_QTJ_00501_UNEXPECTED_ENUM_TYPE"), 
	MemberSelectionTranslationFailed(3003),	
	NestedAggregateawareCalls(3005, "ERR_QTJ_00510_NESTED_AGGREGATE_AWARE_CALLS"), 
	CrossReference(3006, "ERR_QTJ_00511_CROSS_REFERENCE"), 
	InvalidSelectReference(3007, "ERR_QTJ_00512_BAD_SELECT_REFERENCE"), 
	InvalidWhereReference(3008, "ERR_QTJ_00513_BAD_WHERE_REFERENCE"), 
	InvalidPromptReference(3009, "ERR_QTJ_00514_BAD_PROMPT_REFERENCE"), 
	InvalidHierarchy(3010, "ERR_QTJ_00515_BAD_HIERARCHY"), 
	CatalogNotDefined(3011, "ERR_QTJ_00516_CATALOG_NOT_DEFINED"), 
	ValidatePromptError(3013, "ERR_QTJ_00518_VALIDATE_PROMPT_ERROR"), 
	UnresolvedReferences(3014, "ERR_QTJ_00519_UNRESOLVED_REFERENCES"), 
	UnansweredParameter(3020, "ERR_QTJ_00520_UNANSWERED_PARAMETER"),
	EmptyQuery(3021, "ERR_QTJ_00521_EMPTY_QUERY"),
	TooManyLevelOfNestedDerivedTables(3050, "ERR_QTJ_00551_TOO_MANY_LEVELS_OF_NESTED_DERIVED_TABLES"),
	CrossDerivedTableReference(3051, "ERR_QTJ_00550_CROSS_DERIVED_TABLES_REFERENCE"),
	InvalidAtExecute(3052, "ERR_QTJ_00559_INVALID_AT_EXECUTE_DEFINITION"),
	InvalidAtExecuteInPromptDependencies(3053,"ERR_QTJ_00560_INVALID_AT_EXECUTE_IN_PROMPT_DEPENDENCIES"),
	MemberSelectionWithIncompatibleObjects(3060,"ERR_QTJ_00552_MEMBER_SELECTION_WITH_INCOMPATIBLE_OBJECTS"), 
	MemberSelectionWithContexts(3061,"ERR_QTJ_00553_MEMBER_SELECTION_WITH_CONTEXTS"), 
	MemberSelectionWithCombinedQueries(3062,"ERR_QTJ_00554_MEMBER_SELECTION_WITH_COMBINED_QUERIES"), 
	MemberSelectionWithBothOrExcept(3063,"ERR_QTJ_00555_MEMBER_SELECTION_WITH_BOTH_OR_EXCEPT"),
	HavingWhereConflict(3064,"ERR_QTJ_00556_HAVING_WHERE_CONFLICT"),
	HierarchyWithIncompatibleLevels(3064,"ERR_QTJ_00557_INCOMPATIBLE_HIERARCHY_LEVELS"),
	HierarchyWithVariableLevels(3065,"ERR_QTJ_00558_VARIABLE_HIERARCHY_LEVELS"),
	InvalidHiddenLov(3070,"ERR_QTJ_00561_INVALID_HIDDEN_LOV"),
	InvalidSQL(3071, "ERR_QTJ_00562_INVALID_SQL"),
	InvalidQueryWithBlob(3072, "ERR_QTJ_00563_INVALID_QUERY_WITH_BLOB"),
	NoMemberMatchesQueryFilter(3073, "ERR_QTJ_00564_NO_MEMBER_MATCHES_QUERYFILTER"),
	InvalidPromptTextDependency(3074, "ERR_QTJ_00565_INVALID_PROMPT_TEXT_DEPENDENCY"),
	ParsingErrorExpression(3075,"ERR_QTJ_00566_PARSING_ERROR_EXPRESSION"),
	InvalidObjectDef(3076, "ERR_QTJ_00567_QT_SQL_INVALID_OBJECT_DEF"),
	InvalidFilterDefWithObsObj(3077,"ERR_QTJ_00568_QT_INVALID_FILTER_WITH_OBSOLETE_OBJ");
	
	/**
	 * Numeric code returned by getErrorNumber. Nothing in the enum makes these numbers unique, so
	 * a caller must not treat them as a lookup key for a constant.
	 */
	private final int errorNumber;
	/**
	 * Key of the message in the QT_ERROR_RESOURCE bundle. The constructor makes sure it is never
	 * null.
	 */
	private final String messageId;
	/**
	 * Base name of the message resource. It is resolved through the enum's own class loader in
	 * createStatus.
	 */
	private static final String QT_ERROR_RESOURCE = "com/torvevia/semanticlayer/qt/messages/internal/qt_error_messages";
	/**
	 * Fallback message key for every constant that declares no message id of its own.
	 */
	private static final String SQL_GENERATION_FAILED = "ERR_WIS_00013_QT_SQL_GENERATION_FAILED";

	/**
	 * Delegates with a null message id, which the two-argument constructor replaces with
	 * SQL_GENERATION_FAILED.
	 */
	QTErrorCode(int num) {
		this(num, null);
	}

	QTErrorCode(int num, String messageId) {
		this.errorNumber = num;
		// A null id falls back here, so createStatus always has a non-null message key to pass to
		// Status.
		this.messageId = messageId == null ? SQL_GENERATION_FAILED : messageId;
	}
	
	public int getErrorNumber(){
		return errorNumber;
	}

	/**
	 * Builds an ERROR status from the resource base name, this enum's class loader, the stored
	 * messageId and the caller's arguments. Passing the class loader lets the bundle be found from
	 * where this enum was loaded. A null cause and an empty arguments array are passed through
	 * unchanged.
	 */
	public IStatus createStatus(Throwable cause, Object...arguments) {
		ClassLoader classLoader = getClass().getClassLoader();
		return new Status(Severity.ERROR, cause, QT_ERROR_RESOURCE, classLoader, messageId, arguments);
	}
}
