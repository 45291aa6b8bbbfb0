/*
 * Reads the SQL parameter profile of one network layer and database once, at construction, into a
 * local map, and answers every later question from that map. String getters fall back to a fixed
 * default, or to the empty value, when a parameter is missing. Boolean getters treat only Y, YES
 * or TRUE as set, and each has its own default for a missing parameter. Operators are looked up in
 * the profile's own parameter set rather than in the map, and OuterBehaviorTool builds on
 * getOuterJoinsGeneration.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet;
import com.torvevia.connectionserver.Environment;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The SQL parameters of a network layer and database, read from the connection server's profile,
 * with their default values (see {@link PrmConstants}) where the profile has none.
 */
public class PrmProperties implements PrmConstants {

	/**
	 * How the database samples rows: not at all, at random, or at random with a seed.
	 */
	public enum SamplingSupport {
		NONE, RANDOM, RANDOM_AND_REPEATABLE
	}

	private final String networkLayer;

	private final String database;

	private final DbParameterSet dbParameters;

	/**
	 * Filled by putAll in the constructor and never changed afterwards, so later changes to the
	 * profile's own map do not reach it.
	 */
	private final Map<String, Object> parameters = new HashMap<String, Object>();

	public PrmProperties(Environment environment, String networkLayer, String database) throws CSException {
		this.networkLayer = networkLayer;
		this.database = database;
		// The profile is read for the JVM's default locale; if JobProfile or DbParameters throws,
		// the CSException leaves the constructor and no object is made.
		this.dbParameters = environment.JobProfile(networkLayer, database).DbParameters(Locale.getDefault());
		this.parameters.putAll(dbParameters.Parameters());
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	public String getDatabase() {
		return database;
	}

	/**
	 * Returns the profile parameters, by name.
	 */
	public Map<String, Object> getParameters() {
		// A read-only view, so callers cannot alter the answers the other getters give.
		return Collections.unmodifiableMap(parameters);
	}

	/**
	 * Returns the value of an SQL parameter, or "" when the profile has none.
	 */
	public String getSQLParameter(String name) {
		// A missing parameter gives EMPTY rather than null, so callers can test its length, as
		// groupingSetsSupported does.
		Object value = parameters.get(name);
		return value == null ? EMPTY : value.toString();
	}

	/**
	 * Like getSQLParameter, but with a caller-chosen default; any value present in the profile
	 * wins over that default.
	 */
	private String get(String name, String defaultValue) {
		Object value = parameters.get(name);
		return value == null ? defaultValue : value.toString();
	}

	/**
	 * Returns whether a parameter is set to Y, YES or TRUE.
	 */
	public boolean getParameterState(String name) {
		return isYes(parameters.get(name), false);
	}

	/**
	 * Returns whether a semantic layer parameter is on; a missing one is on.
	 */
	public boolean getSLParameter(String name) {
		return isYes(parameters.get(name), true);
	}

	/**
	 * Shared by the feature getters below; each one chooses whether a missing parameter counts as
	 * on or off.
	 */
	private boolean is(String name, boolean defaultValue) {
		return isYes(parameters.get(name), defaultValue);
	}

	private static boolean isYes(Object value, boolean defaultValue) {
		if (value == null) {
			return defaultValue;
		}
		// Trimmed and compared ignoring case, so " y " counts as yes. Any other text, such as N or
		// 1, counts as no, even where the default is true.
		String s = value.toString().trim();
		return s.equalsIgnoreCase("Y") || s.equalsIgnoreCase(PARAM_FULL_YES) || s.equalsIgnoreCase("TRUE");
	}

	/**
	 * Returns the SQL pattern of an operator or function (Op_..., Fct_...), or "".
	 */
	public String getSqlPattern(String name) {
		return getSQLParameter(name);
	}

	public DbParameterSet.Operator findOperator(String name) {
		// Read from dbParameters, not from the parameter map.
		return dbParameters.Operators().get(name);
	}

	public String getDBType() {
		// Falls back to the database name when the profile sets no DB_TYPE, so isHive can still
		// match on that name.
		return get(DB_TYPE, database);
	}

	public boolean isHana() {
		// Matched on the database name as given, case-sensitively, not on the profile.
		return database != null && database.contains("HANA");
	}

	public boolean isHive() {
		// Unlike isHana, this goes through getDBType, so a DB_TYPE parameter takes precedence over
		// the database name; the match ignores case.
		return "Hive".equalsIgnoreCase(getDBType());
	}

	public boolean isEssbase() {
		return database != null && database.contains("Essbase");
	}

	public boolean isSap() {
		// Either substring is enough, so any database name containing BW counts.
		return database != null && (database.contains("SAP") || database.contains("BW"));
	}

	/**
	 * Returns whether an SQL feature (such as HAVING) is supported; a missing parameter means it is.
	 */
	public boolean isSupported(String name) {
		// Defaults to true, unlike isRankSupported and the other opt-in features below, which
		// default to false.
		return is(name, true);
	}

	public boolean isRankSupported() {
		return is(RANK_SUPPORTED, false);
	}

	public boolean isPercentRankSupported() {
		return is(PERCENT_RANK_SUPPORTED, false);
	}

	public SamplingSupport getSamplingSupport() {
		// The seeded form is checked first, so a profile that sets both flags gets
		// RANDOM_AND_REPEATABLE; with neither flag set, the answer is NONE.
		if (is(SEED_SAMPLING_SUPPORTED, false)) {
			return SamplingSupport.RANDOM_AND_REPEATABLE;
		}
		return is(CONSTANT_SAMPLING_SUPPORTED, false) ? SamplingSupport.RANDOM : SamplingSupport.NONE;
	}

	public boolean getAllowOrderBy() {
		return is("ORDER_BY", true);
	}

	public boolean getAllowNonResultSortObject() {
		return is("SORT_BY_NO_SELECT", true);
	}

	public boolean isQualifiersSupported() {
		return is(QUALIFIER, true);
	}

	public boolean isOwnersSupported() {
		return is(OWNER, true);
	}

	public boolean isJoinSupported() {
		return is(JOIN, true);
	}

	public boolean isStructuralJoin() {
		return is(STRUCTURE_JOIN, false);
	}

	public boolean isReverseTableWeight() {
		return is(REVERSE_TABLE_WEIGHT, false);
	}

	public boolean isPathFinderOff() {
		return is(PATH_FINDER_OFF, false);
	}

	public boolean isNullAllowedInSelect() {
		return is(NULL_IN_SELECT_SUPPORTED, true);
	}

	public boolean isGroupBySupportsConstants() {
		return is(GROUP_BY_SUPPORTS_CONSTANT, true);
	}

	public boolean isGroupBySupportsComplexColumns() {
		return is(GROUP_BY_SUPPORTS_COMPLEX, true);
	}

	public boolean isGroupByAliasSupported() {
		return is(GROUPBY_WITH_ALIAS, false);
	}

	public boolean isGroupByWithColumnIndexes() {
		return is(GROUP_BY_SUPPORTS_COLUMN_INDEX, false);
	}

	public boolean isOrderByWithColumnIndexes() {
		return is(ORDER_BY_SUPPORTS_COLUMN_INDEX, true);
	}

	public boolean isExternSortExcludeDistinct() {
		return is(EXTERN_SORT_EXCLUDE_DISTINCT, false);
	}

	public boolean isBackQuoteForOwner() {
		return is(BACKQUOTE_OWNER, false);
	}

	public boolean acceptColumnsInViewDeclaration() {
		return is("COLUMNS_IN_VIEW_DECLARATION", true);
	}

	public boolean withClauseSupported() {
		return is("WITH_CLAUSE_SUPPORTED", false);
	}

	public boolean unionAllNotSupported() {
		return is("UNION_ALL_NOT_SUPPORTED", false);
	}

	public boolean groupingSetsSupported() {
		// True only when the profile gives GROUPING_SETS a non-empty SQL text; there is no
		// separate flag for it.
		return getGroupingSetSql().length() > 0;
	}

	public String getGroupingSetSql() {
		return getSQLParameter("GROUPING_SETS");
	}

	/**
	 * Returns the character that delimits identifiers, '"' by default.
	 */
	public String getTableDelimiter() {
		// A missing parameter yields a double quote.
		return get(IDENTIFIER_DELIMITER, "\"");
	}

	/**
	 * Returns whether lower case identifiers must be delimited.
	 */
	public boolean isDelimitLowerCase() {
		return is(DELIMIT_LOWERCASE, false);
	}

	public String getUnionExpression() {
		return get(UNION, "UNION");
	}

	public String getIntersectExpression() {
		return get(INTERSECT, "INTERSECT");
	}

	public String getMinusExpression() {
		// The default keyword is EXCEPT, the standard SQL spelling of set difference.
		return get(MINUS, "EXCEPT");
	}

	public String getInnerJoin() {
		return get(INNER_JOIN, "INNER JOIN");
	}

	public String getOuterJoinsGeneration() {
		// OuterBehaviorTool maps this string to an OuterBehavior; the ANSI_92 default applies when
		// the profile has no value.
		return get(OUTERJOINS_GENERATION, "ANSI_92");
	}

	public String getConcatOperator() {
		return get(CONCAT, "||");
	}

	public String getSeparatorForComma() {
		return get(COMMA, CHAR_COMMA);
	}

	public String getNumericSeparator() {
		return get(USER_INPUT_NUMERIC_SEPARATOR, ".");
	}

	public String getUnicodePattern() {
		return getSQLParameter(UNICODE_PATTERN);
	}

	public String getVarGraphicPattern() {
		return getSQLParameter(VARGRAPHIC_PATTERN);
	}

	public String getSqlCoalesce() {
		return getSQLParameter(COALESCE);
	}

	public String getSqlRank() {
		return getSQLParameter(SQL_RANK);
	}

	public String getSqlPercent() {
		return getSQLParameter(SQL_PERCENTAGE);
	}

	public String getSqlCumSum() {
		return getSQLParameter(SQL_CUMULATIVE_SUM);
	}

	public String getSqlMin() {
		return get("SQL_MIN", DEFAULT_SQL_MIN);
	}

	public String getSqlMax() {
		return get("SQL_MAX", DEFAULT_SQL_MAX);
	}

	public String getSqlAvg() {
		return get("SQL_AVERAGE", DEFAULT_SQL_AVERAGE);
	}

	public String getSqlSum() {
		return get("SQL_SUM", DEFAULT_SQL_SUM);
	}

	public String getSqlCount() {
		return get("SQL_COUNT", DEFAULT_SQL_COUNT);
	}

	public String getSqlCountDistinct() {
		return get("SQL_DISTINCT", DEFAULT_SQL_DISTINCT);
	}

	public String getBODateFormat() {
		return get(USER_INPUT_DATE_FORMAT, "dd-MM-yyyy HH:mm:ss");
	}

	public String getDateFormat() {
		// Same value as getBODateFormat: the user input format, not the database one.
		return getBODateFormat();
	}

	public String getDBDateFormat() {
		return get(DATABASE_DATE_FORMAT, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * Returns the SQL of a date constant, where $D stands for the date as yyyy-MM-dd.
	 */
	public String getDateConstant() {
		return get("DATE_CONSTANT", "DATE '$D'");
	}

	public String getYearCaption() {
		return getSQLParameter(YEAR);
	}

	public String getQuarterCaption() {
		return getSQLParameter(QUARTER);
	}

	public String getQuarterKey() {
		return getSQLParameter(QUARTER);
	}

	public String getMonthCaption() {
		return getSQLParameter(MONTH);
	}

	public String getMonthKey() {
		return getSQLParameter(MONTH);
	}

	public String getSemesterCaption() {
		return getSQLParameter("SEMESTER");
	}

	public String getSemesterKey() {
		return getSQLParameter("SEMESTER");
	}

	public String getDayCaption() {
		return getSQLParameter("DAY");
	}
}
