/*
 * A registry of the dynamic SQL parameter names, each with its layer type and default value, built
 * once while the class initializes. Every public constant is set by define, which registers the
 * parameter in a shared insertion-ordered map and returns its name. This keeps each constant and
 * its registry entry in step. Lookups by name or by type read that map, and only the private
 * define adds to it.
 */
package com.torvevia.mds.services.helpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The names of the dynamic SQL parameters that data foundations and universes can set, with the
 * layer each one belongs to.
 */
public final class DynamicParametersDictionary {

	/**
	 * Where a parameter is set: in the data foundation or the business layer, and whether it is
	 * set by default.
	 */
	public enum DynamicParameterType {
		DATAFOUNDATION, DATAFOUNDATION_NOT_DEFAULT, BUSINESSLAYER, BUSINESSLAYER_NOT_DEFAULT, OBSOLETE
	}

	/**
	 * A dynamic parameter: its name and type.
	 */
	public static final class DynamicParameter {

		private final String name;

		private final DynamicParameterType type;

		private final String defaultValue;

		/**
		 * The constructor is private, so only define creates instances, and every instance is in
		 * the registry.
		 */
		private DynamicParameter(String name, DynamicParameterType type, String defaultValue) {
			this.name = name;
			this.type = type;
			this.defaultValue = defaultValue;
		}

		/**
		 * Returns the value a new data foundation or universe gets.
		 */
		public String getDefaultValue() {
			return defaultValue;
		}

		public String getName() {
			return name;
		}

		public DynamicParameterType getType() {
			return type;
		}
	}

	/**
	 * This map must be declared before the constants. Static initializers run in source order, so
	 * below them it would still be null when define first runs, and class initialization would
	 * throw.
	 */
	private static final Map<String, DynamicParameter> PARAMETERS = new LinkedHashMap<String, DynamicParameter>();

	private static String define(String name, DynamicParameterType type) {
		// Parameters defined without a value get the empty string as their default.
		return define(name, type, "");
	}

	private static String define(String name, DynamicParameterType type, String defaultValue) {
		// A repeated name replaces the earlier entry but keeps its first position, as
		// LinkedHashMap does on re-insertion.
		PARAMETERS.put(name, new DynamicParameter(name, type, defaultValue));
		return name;
	}

	/**
	 * ANSI92 and DISTINCT_VALUES are the only parameters here with a non-empty default, No and
	 * DISTINCT respectively.
	 */
	public static final String ANSI92 = define("ANSI92", DynamicParameterType.BUSINESSLAYER, "No");
	/**
	 * Most business-layer parameters are of the NOT_DEFAULT type and default to the empty string.
	 */
	public static final String AUTO_UPDATE_QUERY = define("AUTO_UPDATE_QUERY", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String BLOB_COMPARISON = define("BLOB_COMPARISON", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String BOUNDARY_WEIGHT_TABLE = define("BOUNDARY_WEIGHT_TABLE", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String COMBINE_WITHOUT_PARENTHESIS = define("COMBINE_WITHOUT_PARENTHESIS", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String COMPLEX_MEMBERSELECTION = define("COMPLEX_MEMBERSELECTION", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String CONSTANTS_IN_GROUPBY = define("CONSTANTS_IN_GROUPBY", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String CUMULATIVE_OBJECT_WHERE = define("CUMULATIVE_OBJECT_WHERE", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String DISTINCT_VALUES = define("DISTINCT_VALUES", DynamicParameterType.BUSINESSLAYER, "DISTINCT");
	public static final String END_SQL = define("END_SQL", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String BEGIN_SQL = define("BEGIN_SQL", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String FORCE_SORTED_LOV = define("FORCE_SORTED_LOV", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String GLOBAL_AGGREGATE_AWARE_RESOLUTION = define("GLOBAL_AGGREGATE_AWARE_RESOLUTION", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String GROUPBY_PRIMARY_KEY = define("GROUPBY_PRIMARY_KEY", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String GROUPING_SETS = define("GROUPING_SETS", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String IGNORE_CONDITION_WITH_NULL = define("IGNORE_CONDITION_WITH_NULL", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String JOIN_BY_SQL = define("JOIN_BY_SQL", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String MAX_INLIST_VALUES = define("MAX_INLIST_VALUES", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String NULLS_FIRST = define("NULLS_FIRST", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String RANK_FOR_EACH = define("RANK_FOR_EACH", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String SHORTCUT_BEHAVIOR = define("SHORTCUT_BEHAVIOR", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String THOROUGH_PARSE = define("THOROUGH_PARSE", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String TRUST_CARDINALITIES = define("TRUST_CARDINALITIES", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String TUPLE_SEPARATOR = define("TUPLE_SEPARATOR", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String UNICODE_STRINGS = define("UNICODE_STRINGS", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	public static final String ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO = define("ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT);
	/**
	 * The last three are data foundation parameters. No constant here uses DATAFOUNDATION or
	 * OBSOLETE, so a lookup of either type returns an empty list.
	 */
	public static final String ANALYTIC_CLAUSE = define("ANALYTIC_CLAUSE", DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT);
	public static final String AUTOMATIC_CONTEXTS_DETECTION = define("AUTOMATIC_CONTEXTS_DETECTION", DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT);
	public static final String CHECK_INTEGRITY = define("CHECK_INTEGRITY", DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT);

	private DynamicParametersDictionary() {
	}

	/**
	 * Returns the parameter of the given name, or null when there is none.
	 */
	public static DynamicParameter getDynamicParameterByName(String name) {
		// Names match exactly, including case. An unknown name, or null, gives null.
		return PARAMETERS.get(name);
	}

	/**
	 * Returns the parameters of the given type.
	 */
	public static List<DynamicParameter> getDynamicParameters(DynamicParameterType type) {
		// Each call scans every parameter and builds a new list in definition order, so callers
		// may change the list without touching the registry. For example,
		// DATAFOUNDATION_NOT_DEFAULT gives ANALYTIC_CLAUSE, AUTOMATIC_CONTEXTS_DETECTION and
		// CHECK_INTEGRITY.
		List<DynamicParameter> parameters = new ArrayList<DynamicParameter>();
		for (DynamicParameter parameter : PARAMETERS.values()) {
			if (parameter.getType() == type) {
				parameters.add(parameter);
			}
		}
		return parameters;
	}
}
