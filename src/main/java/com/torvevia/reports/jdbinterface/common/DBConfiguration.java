/*
 * Builds a tree of dotted key strings, in which each constant is its parent constant plus one
 * ".Segment", so every key begins with the root segment and carries the full path of the constants
 * it was built from. Below the root are four branches: the query engine, the query builder, the
 * bean settings and JDBC. The query-builder branch holds most of the keys, in groups for join,
 * name, value, stored-procedure, where-clause and option-clause builders, plus groups of
 * escape-sequence, Unicode and join-tree verification choices. The class reads and stores nothing;
 * it exposes only public static final strings and an empty constructor.
 */
package com.torvevia.reports.jdbinterface.common;

/**
 * Every field is static and final, so callers use the keys through the class name, and an instance
 * carries no data of its own.
 */
public class DBConfiguration {

	/**
	 * Root segment of every other key here: changing it changes the prefix of all the constants
	 * below at once, because each is derived from it by concatenation.
	 */
	public static final String CONFIG_ROOT = "Javaserver-configuration";

	/**
	 * Yields "Javaserver-configuration.QueryEngine", the parent prefix of the next five keys.
	 */
	public static final String CONFIG_QUERYENGINE = CONFIG_ROOT + ".QueryEngine";

	/**
	 * Trace: CONFIG_QUERYENGINE + ".InvalidAliasCharList" gives
	 * "Javaserver-configuration.QueryEngine.InvalidAliasCharList".
	 */
	public static final String CONFIG_QUERYENGINE_INVALIDALIASCHARLIST = CONFIG_QUERYENGINE + ".InvalidAliasCharList";

	public static final String CONFIG_QUERYENGINE_AVOIDEMPTYPASSWORDLOGON = CONFIG_QUERYENGINE + ".AvoidEmptyPasswordLogon";

	/**
	 * The stored key ends in ".AllAtOnce_BackwardCompatible", and anything that matches on the
	 * string must use that segment rather than the field name.
	 */
	public static final String CONFIG_QUERYENGINE_ALLATONECE = CONFIG_QUERYENGINE + ".AllAtOnce_BackwardCompatible";

	/**
	 * Like the other query-engine keys, this sits exactly one level below the QueryEngine prefix
	 * and has no children.
	 */
	public static final String CONFIG_QUERYENGINE_NUMBERROWSETRECORDSTOCACHE = CONFIG_QUERYENGINE + ".NumberRowsetRecordsToCache";

	public static final String CONFIG_QUERYENGINE_TRIMTRAILINGSPACE = CONFIG_QUERYENGINE + ".TrimTrailingSpace";

	/**
	 * Parent of most keys in the class: each builder group below adds one segment here, and each
	 * entry in a group adds another, which puts those keys four segments deep in total.
	 */
	public static final String CONFIG_QUERYBUILDER = CONFIG_ROOT + ".QueryBuilder";

	/**
	 * The stored key ends in ".CannotSupportExternalJoins", which is the segment to match on, even
	 * though the field name reads differently.
	 */
	public static final String CONFIG_QUERYBUILDER_CANSUPPORTEXTERNALJOIN = CONFIG_QUERYBUILDER + ".CannotSupportExternalJoins";

	/**
	 * Each join entry below appends one builder name to this prefix; for example, the
	 * BestJoinBuilder entry becomes
	 * "Javaserver-configuration.QueryBuilder.JoinBuilder.BestJoinBuilder".
	 */
	public static final String CONFIG_QUERYBUILDER_JOINBUILDER = CONFIG_QUERYBUILDER + ".JoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_SQLServerJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".SQLServerJoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_InformixJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".InformixJoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_OracleJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".OracleJoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_OracleJoinBuilder2 = CONFIG_QUERYBUILDER_JOINBUILDER + ".OracleJoinBuilder2";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_SybaseJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".SybaseJoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_DB2JoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".DB2JoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_LotusNotesJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".LotusNotesJoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_StarEqualJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".StarEqualJoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_BestJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".BestJoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_SForceJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".SForceJoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_HSQLJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".HSQLJoinBuilder";

	public static final String CONFIG_QUERYBUILDER_JOINBUILDER_HiveHadoopJoinBuilder = CONFIG_QUERYBUILDER_JOINBUILDER + ".HiveHadoopJoinBuilder";

	/**
	 * The name-builder group places per-database entries and generic settings (identifier quoting,
	 * schema and catalog separators, qualifier placement) side by side as direct children of this
	 * key.
	 */
	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER = CONFIG_QUERYBUILDER + ".NameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_sqlServerNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".sqlServerNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_informixNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".informixNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_oracleNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".oracleNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_sybaseNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".sybaseNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_accessNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".accessNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_db2NameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".db2NameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_sforceNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".sforceNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_dbisamNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".dbisamNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_ingresNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".ingresNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_excelNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".excelNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_hanaNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".hanaNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_db2zosNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".db2zosNameBuilder";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_hsqlNameBuilder = CONFIG_QUERYBUILDER_NAMEBUILDER + ".hsqlNameBuilder";

	/**
	 * These four quoting keys, and the separator and qualifier-location keys after them, sit at
	 * the same depth as the per-database name builders, so a key's depth alone does not tell the
	 * two kinds apart.
	 */
	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_DoubleQuotation = CONFIG_QUERYBUILDER_NAMEBUILDER + ".DoubleQuotation";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_BackQuotation = CONFIG_QUERYBUILDER_NAMEBUILDER + ".BackQuotation";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_SquareBracket = CONFIG_QUERYBUILDER_NAMEBUILDER + ".SquareBracket";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_NoQuotes = CONFIG_QUERYBUILDER_NAMEBUILDER + ".NoQuotes";

	/**
	 * Schema separators come in three variants (dot, at-sign, colon), while the catalog separators
	 * below add a fourth, slash.
	 */
	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_DotSchemaSepChar = CONFIG_QUERYBUILDER_NAMEBUILDER + ".DotSchemaSepChar";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_AtSignSchemaSepChar = CONFIG_QUERYBUILDER_NAMEBUILDER + ".AtSignSchemaSepChar";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_ColonSchemaSepChar = CONFIG_QUERYBUILDER_NAMEBUILDER + ".ColonSchemaSepChar";

	/**
	 * Catalog-separator keys mirror the schema-separator keys above, differing in "Cat" where
	 * those have "Schema".
	 */
	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_DotCatSepChar = CONFIG_QUERYBUILDER_NAMEBUILDER + ".DotCatSepChar";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_AtSignCatSepChar = CONFIG_QUERYBUILDER_NAMEBUILDER + ".AtSignCatSepChar";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_ColonCatSepChar = CONFIG_QUERYBUILDER_NAMEBUILDER + ".ColonCatSepChar";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_SlashCatSepChar = CONFIG_QUERYBUILDER_NAMEBUILDER + ".SlashCatSepChar";

	/**
	 * Trace: the NameBuilder prefix + ".DoNotUseFullyQualifiedName" gives
	 * "Javaserver-configuration.QueryBuilder.NameBuilder.DoNotUseFullyQualifiedName".
	 */
	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_DoNotUseFullyQualifiedName = CONFIG_QUERYBUILDER_NAMEBUILDER + ".DoNotUseFullyQualifiedName";

	/**
	 * Three qualifier-location keys (none, start, end) follow as siblings under the NameBuilder
	 * prefix.
	 */
	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_NoQualifierLocation = CONFIG_QUERYBUILDER_NAMEBUILDER + ".NoQualifierLocation";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_StartQualifierLocation = CONFIG_QUERYBUILDER_NAMEBUILDER + ".StartQualifierLocation";

	public static final String CONFIG_QUERYBUILDER_NAMEBUILDER_EndQualifierLocation = CONFIG_QUERYBUILDER_NAMEBUILDER + ".EndQualifierLocation";

	/**
	 * Value-builder keys sit one level below this prefix; each appends a single segment, as the
	 * join and name groups do.
	 */
	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER = CONFIG_QUERYBUILDER + ".ValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_SQLServerValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".SQLServerValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_SQLServer65ValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".SQLServer65ValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_InformixValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".InformixValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_OracleValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".OracleValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_SybaseValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".SybaseValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_AccessValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".AccessValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_DAOAccessValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".DAOAccessValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_DB2ValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".DB2ValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_PSFTValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".PSFTValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_PervasiveOLEDB80 = CONFIG_QUERYBUILDER_VALUEBUILDER + ".PervasiveOLEDB80";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_VFoxProValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".VFoxProValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_SForceValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".SForceValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_ADODOTNETValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".ADODOTNETValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_POSTGRESQLValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".POSTGRESQLValueBuilder";

	public static final String CONFIG_QUERYBUILDER_VALUEBUILDER_INGRESValueBuilder = CONFIG_QUERYBUILDER_VALUEBUILDER + ".INGRESValueBuilder";

	/**
	 * Three date-time escape-sequence keys follow: two numbered variants and one for no escape
	 * sequence.
	 */
	public static final String CONFIG_QUERYBUILDER_DATETIMEESCSEQ = CONFIG_QUERYBUILDER + ".DateTimeEscSeq";

	public static final String CONFIG_QUERYBUILDER_DATETIMEESCSEQ_MICROSOFT1 = CONFIG_QUERYBUILDER_DATETIMEESCSEQ + ".MSDateTimeEscSeq1";

	public static final String CONFIG_QUERYBUILDER_DATETIMEESCSEQ_MICROSOFT2 = CONFIG_QUERYBUILDER_DATETIMEESCSEQ + ".MSDateTimeEscSeq2";

	public static final String CONFIG_QUERYBUILDER_DATETIMEESCSEQ_NoDateTimeEscSeq = CONFIG_QUERYBUILDER_DATETIMEESCSEQ + ".NoDateTimeEscSeq";

	/**
	 * The segment appended here is ".CONFIG_QUERYBUILDER", so this key is
	 * "Javaserver-configuration.QueryBuilder.CONFIG_QUERYBUILDER", and the two keys below extend
	 * that exact string.
	 */
	public static final String CONFIG_QUERYBUILDER_UnicodeConversionOptions = CONFIG_QUERYBUILDER + ".CONFIG_QUERYBUILDER";

	/**
	 * Trace: "Javaserver-configuration.QueryBuilder.CONFIG_QUERYBUILDER.AlwaysUnicodeConversion";
	 * the NEVER key differs only in its last segment.
	 */
	public static final String CONFIG_QUERYBUILDER_UnicodeConversionOptions_ALWAYS = CONFIG_QUERYBUILDER_UnicodeConversionOptions + ".AlwaysUnicodeConversion";

	public static final String CONFIG_QUERYBUILDER_UnicodeConversionOptions_NEVER = CONFIG_QUERYBUILDER_UnicodeConversionOptions + ".NeverUnicodeConversion";

	/**
	 * The stored-procedure group includes a default entry alongside the per-database entries, and
	 * every segment in it ends in "StoredProcedureClauseBuilder".
	 */
	public static final String CONFIG_QUERYBUILDER_SP = CONFIG_QUERYBUILDER + ".StoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_DEFAULT = CONFIG_QUERYBUILDER_SP + ".DefaultStoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_SQLServer = CONFIG_QUERYBUILDER_SP + ".SQLServerStoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_Informix = CONFIG_QUERYBUILDER_SP + ".InformixStoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_Oracle = CONFIG_QUERYBUILDER_SP + ".OracleStoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_SYBASE = CONFIG_QUERYBUILDER_SP + ".SybaseStoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_ACCESS = CONFIG_QUERYBUILDER_SP + ".AccessStoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_DB2 = CONFIG_QUERYBUILDER_SP + ".DB2StoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_PSFT = CONFIG_QUERYBUILDER_SP + ".PSFTStoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_JDBCORACLE = CONFIG_QUERYBUILDER_SP + ".JDBCOracleStoredProcedureClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_SP_POSTGRE = CONFIG_QUERYBUILDER_SP + ".PostgreSQLStoredProcedureClauseBuilder";

	/**
	 * Where-clause entries are one level below
	 * "Javaserver-configuration.QueryBuilder.WhereClauseBuilder".
	 */
	public static final String CONFIG_QUERYBUILDER_WHERECLAUSEBUILDER = CONFIG_QUERYBUILDER + ".WhereClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_WHERECLAUSEBUILDER_SYBASE = CONFIG_QUERYBUILDER_WHERECLAUSEBUILDER + ".SybaseWhereClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_WHERECLAUSEBUILDER_SFORCE = CONFIG_QUERYBUILDER_WHERECLAUSEBUILDER + ".SForceWhereClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_WHERECLAUSEBUILDER_ADODOTNET = CONFIG_QUERYBUILDER_WHERECLAUSEBUILDER + ".ADODOTNETWhereClauseBuilder";

	/**
	 * This entry shares the where-clause prefix, but unlike its three siblings, its segment does
	 * not end in "WhereClauseBuilder".
	 */
	public static final String CONFIG_QUERYBUILDER_WHERECLAUSEBUILDER_DoNotUseNotForRangeAndMultipleValues = CONFIG_QUERYBUILDER_WHERECLAUSEBUILDER + ".DoNotUseNotForRangeAndMultipleValues";

	/**
	 * Three sibling keys follow (warn, disallow, allow), and each ends in "VerifyJoinTreeOption",
	 * for example
	 * "Javaserver-configuration.QueryBuilder.VerifyJoinTreeOptions.WarnVerifyJoinTreeOption".
	 */
	public static final String CONFIG_QUERYBUILDER_VerifyJoinTreeOptions = CONFIG_QUERYBUILDER + ".VerifyJoinTreeOptions";

	public static final String CONFIG_QUERYBUILDER_VerifyJoinTreeOptions_WarnVerifyJoinTreeOption = CONFIG_QUERYBUILDER_VerifyJoinTreeOptions + ".WarnVerifyJoinTreeOption";

	public static final String CONFIG_QUERYBUILDER_VerifyJoinTreeOptions_DisallowVerifyJoinTreeOption = CONFIG_QUERYBUILDER_VerifyJoinTreeOptions + ".DisallowVerifyJoinTreeOption";

	public static final String CONFIG_QUERYBUILDER_VerifyJoinTreeOptions_AllowVerifyJoinTreeOption = CONFIG_QUERYBUILDER_VerifyJoinTreeOptions + ".AllowVerifyJoinTreeOption";

	/**
	 * Only one option-clause builder key is defined under this prefix.
	 */
	public static final String CONFIG_QUERYBUILDER_OPTIONCLAUSEBUILDER = CONFIG_QUERYBUILDER + ".OptionClauseBuilder";

	public static final String CONFIG_QUERYBUILDER_OPTIONCLAUSEBUILDER_SQLSERVER = CONFIG_QUERYBUILDER_OPTIONCLAUSEBUILDER + ".SQLServerOptionClauseBuilder";

	/**
	 * Two outer-join escape-sequence keys follow: one for the MS variant and one for no escape
	 * sequence.
	 */
	public static final String CONFIG_QUERYBUILDER_OUTERJOINESCSEQ = CONFIG_QUERYBUILDER + ".OuterJoinEscSeq";

	public static final String CONFIG_QUERYBUILDER_OUTERJOINESCSEQ_MS = CONFIG_QUERYBUILDER_OUTERJOINESCSEQ + ".MSOuterJoinEscSeq";

	public static final String CONFIG_QUERYBUILDER_OUTERJOINESCSEQ_NO = CONFIG_QUERYBUILDER_OUTERJOINESCSEQ + ".NoOuterJoinEscSeq";

	/**
	 * A top-level branch beside QueryEngine, QueryBuilder and JDBC; its two keys are
	 * "Javaserver-configuration.JavaBeans.JavaBeansClassPath" and
	 * "Javaserver-configuration.JavaBeans.CallBackFunction".
	 */
	public static final String CONFIG_JAVABEANS = CONFIG_ROOT + ".JavaBeans";

	public static final String JAVABEANS_JAVABEANSCLASSPATH = CONFIG_JAVABEANS + ".JavaBeansClassPath";

	public static final String JAVABEANS_CALLBACKFUNCTION = CONFIG_JAVABEANS + ".CallBackFunction";

	/**
	 * The JDBC branch holds keys for a direct driver (URL, class name, user name) and for a JNDI
	 * lookup, all one level below "Javaserver-configuration.JDBC".
	 */
	public static final String CONFIG_JDBC = CONFIG_ROOT + ".JDBC";

	public static final String CONFIG_JDBC_JDBCURL = CONFIG_JDBC + ".JDBCURL";

	public static final String CONFIG_JDBC_JDBCCLASSNAME = CONFIG_JDBC + ".JDBCClassName";

	public static final String CONFIG_JDBC_JDBCUSERNAME = CONFIG_JDBC + ".JDBCUserName";

	public static final String CONFIG_JDBC_JNDIURL = CONFIG_JDBC + ".JNDIURL";

	public static final String CONFIG_JDBC_JNDICONNECTIONFACTORY = CONFIG_JDBC + ".JNDIConnectionFactory";

	public static final String CONFIG_JDBC_JNDIINITCONTEXT = CONFIG_JDBC + ".JNDIInitContext";

	/**
	 * The stored key ends in ".JNDIUserName" even though the field spells the name differently, so
	 * match on the string value.
	 */
	public static final String CONFIG_JDBC_JNIDIUSERANME = CONFIG_JDBC + ".JNDIUserName";

	/**
	 * Gives "Javaserver-configuration.JDBC.GenericJDBCDriver", the last key in the JDBC branch.
	 */
	public static final String CONFIG_JDBC_GENERIC = CONFIG_JDBC + ".GenericJDBCDriver";

	/**
	 * An instance gives no access beyond what the class name already gives, since every field is
	 * static.
	 */
	public DBConfiguration() {
	}

}
