/*
 * Provides static, stateless mappings from the former universe kinds to data foundation kinds.
 * Each mapping switches on the source enum and falls back to an unknown, none or default value for
 * null or unlisted input. Two predicates read the universe's connection and parameters, and one
 * helper forms the identifiers of converted tables.
 */
package com.torvevia.universe.migration.converter;

import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverse;

/**
 * Maps the kinds and values of a universe of the former format to those of the data foundation
 * and business layer.
 */
public final class XIToDSLConverterHelper {

	/** Qualification of a dimension object. */
	public static final int DIMENSION = 0;
	/** Qualification of a measure object. */
	public static final int MEASURE = 1;
	/** Qualification of a detail object, an attribute of its dimension. */
	public static final int DETAIL = 2;

	/** Dynamic parameter that marks a universe built on stored procedures. */
	private static final String STORED_PROC_UNIVERSE = "STORED_PROC_UNIVERSE";

	/** Prefix of the identifiers of converted tables, followed by the table id in hexadecimal. */
	private static final String TABLE_PREFIX = "TA";

	private XIToDSLConverterHelper() {
	}

	/**
	 * A universe is OLAP when the network layer of its connection is an OLAP one.
	 */
	public static boolean isOLAPUniverse(XIUniverse universe) {
		XIConnection connection = universe.getConnection();
		// A missing connection or network layer means not OLAP. The layer name matches when it
		// contains OLAP in any case, upper-cased with the default locale.
		return connection != null && connection.getNetworkLayer() != null
				&& connection.getNetworkLayer().toUpperCase().contains("OLAP");
	}

	/**
	 * A universe is built on stored procedures when its parameters say so.
	 */
	public static boolean isStoredProcUniverse(XIUniverse universe) {
		XIParameters parameters = universe.getParameters();
		if (parameters == null || parameters.getDynamicParameters() == null)
			return false;
		String value = parameters.getDynamicParameters().getProperty(STORED_PROC_UNIVERSE);
		// Only yes or true count, case ignored; any other value or an absent property gives false.
		return "yes".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value);
	}

	public static Cardinality getCardinality(XICardinality cardinality) {
		// A null cardinality maps to CUNKNOWN, as does any constant not listed in the switch.
		if (cardinality == null)
			return Cardinality.CUNKNOWN;
		switch (cardinality) {
		case C11:
			return Cardinality.C1_1;
		case C1N:
			return Cardinality.C1_N;
		case CN1:
			return Cardinality.CN_1;
		case CNN:
			return Cardinality.CN_N;
		default:
			return Cardinality.CUNKNOWN;
		}
	}

	public static Outer getOuterType(XIOuterType outerType) {
		// Null and unlisted outer types give OUTER_NONE.
		if (outerType == null)
			return Outer.OUTER_NONE;
		switch (outerType) {
		case OUTER_LEFT:
			return Outer.OUTER_LEFT;
		case OUTER_RIGHT:
			return Outer.OUTER_RIGHT;
		case OUTER_FULL:
			return Outer.OUTER_FULL;
		default:
			return Outer.OUTER_NONE;
		}
	}

	/**
	 * A join put in the FROM clause applies there for all objects; one kept in the WHERE clause
	 * for none.
	 */
	public static Ansi92FromFilterLevel getAnsi92Level(XIAnsi92Level level) {
		// Compared with ==, so a null level, like any other level, falls through to DEFAULT.
		if (level == XIAnsi92Level.FROM)
			return Ansi92FromFilterLevel.ALL_OBJECTS;
		if (level == XIAnsi92Level.WHERE)
			return Ansi92FromFilterLevel.NONE;
		return Ansi92FromFilterLevel.DEFAULT;
	}

	public static SQLDataType getSQLDataType(XIDataType dataType) {
		if (dataType == null)
			return SQLDataType.UNDEFINED;
		// Null and unlisted data types give UNDEFINED.
		switch (dataType) {
		case NUMERIC:
			return SQLDataType.NUMERIC;
		case CHARACTER:
			return SQLDataType.VAR_CHAR;
		case DATE:
			// Dates become timestamps, and long text and blobs become their long variable-length
			// types.
			return SQLDataType.TIME_STAMP;
		case LONG_TEXT:
			return SQLDataType.LONG_VAR_CHAR;
		case BLOB:
			return SQLDataType.LONG_VAR_BINARY;
		default:
			return SQLDataType.UNDEFINED;
		}
	}

	/**
	 * The identifier of a converted table, read back with IDConverter.getID.
	 */
	public static String getTableIdentifier(int tableId) {
		// The hexadecimal is lower case without padding: id 255 gives TAff, and a negative id
		// gives its unsigned form, so -1 gives TAffffffff.
		return TABLE_PREFIX + Integer.toHexString(tableId);
	}
}
