/*
 * Enumerates SQL column type codes from UNDEFINED through character, binary, bit, integer,
 * decimal, floating-point and temporal kinds, each with an int value, a name and a literal that
 * match here. The int values run from 0 to 20 without gaps and equal each constant's position in
 * VALUES_ARRAY, which get(int) depends on. Lookups by literal, by name or by int return null on no
 * match, so callers must check the result before use.
 */
package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SQLDataType</b></em>'.
 */
public enum SQLDataType implements Enumerator {
	/**
	 * UNDEFINED holds 0, so an int field left at its default maps back to UNDEFINED through
	 * get(int).
	 */
	UNDEFINED(0, "UNDEFINED", "UNDEFINED"),
	CHAR(1, "CHAR", "CHAR"),
	VAR_CHAR(2, "VAR_CHAR", "VAR_CHAR"),
	LONG_VAR_CHAR(3, "LONG_VAR_CHAR", "LONG_VAR_CHAR"),
	XML(4, "XML", "XML"),
	BINARY(5, "BINARY", "BINARY"),
	VAR_BINARY(6, "VAR_BINARY", "VAR_BINARY"),
	LONG_VAR_BINARY(7, "LONG_VAR_BINARY", "LONG_VAR_BINARY"),
	BIT(8, "BIT", "BIT"),
	TINY_INT(9, "TINY_INT", "TINY_INT"),
	SMALL_INT(10, "SMALL_INT", "SMALL_INT"),
	INTEGER(11, "INTEGER", "INTEGER"),
	BIG_INT(12, "BIG_INT", "BIG_INT"),
	DECIMAL(13, "DECIMAL", "DECIMAL"),
	NUMERIC(14, "NUMERIC", "NUMERIC"),
	REAL(15, "REAL", "REAL"),
	FLOAT(16, "FLOAT", "FLOAT"),
	DOUBLE(17, "DOUBLE", "DOUBLE"),
	TIME(18, "TIME", "TIME"),
	DATE(19, "DATE", "DATE"),
	TIME_STAMP(20, "TIME_STAMP", "TIME_STAMP");

	public static final int UNDEFINED_VALUE = 0;
	public static final int CHAR_VALUE = 1;
	public static final int VAR_CHAR_VALUE = 2;
	public static final int LONG_VAR_CHAR_VALUE = 3;
	public static final int XML_VALUE = 4;
	public static final int BINARY_VALUE = 5;
	public static final int VAR_BINARY_VALUE = 6;
	public static final int LONG_VAR_BINARY_VALUE = 7;
	public static final int BIT_VALUE = 8;
	public static final int TINY_INT_VALUE = 9;
	public static final int SMALL_INT_VALUE = 10;
	public static final int INTEGER_VALUE = 11;
	public static final int BIG_INT_VALUE = 12;
	public static final int DECIMAL_VALUE = 13;
	public static final int NUMERIC_VALUE = 14;
	public static final int REAL_VALUE = 15;
	public static final int FLOAT_VALUE = 16;
	public static final int DOUBLE_VALUE = 17;
	public static final int TIME_VALUE = 18;
	public static final int DATE_VALUE = 19;
	public static final int TIME_STAMP_VALUE = 20;

	/**
	 * The order here must match the _VALUE constants; for example INTEGER sits at index 11 and
	 * INTEGER_VALUE is 11.
	 */
	private static final SQLDataType[] VALUES_ARRAY = new SQLDataType[] {UNDEFINED, CHAR, VAR_CHAR, LONG_VAR_CHAR, XML, BINARY, VAR_BINARY, LONG_VAR_BINARY, BIT, TINY_INT, SMALL_INT, INTEGER, BIG_INT, DECIMAL, NUMERIC, REAL, FLOAT, DOUBLE, TIME, DATE, TIME_STAMP};

	public static final List<SQLDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString(), which is the literal: get("VAR_CHAR") gives VAR_CHAR, while
	 * get("VARCHAR") or a differently cased string gives null.
	 */
	public static SQLDataType get(String literal) {
		for (SQLDataType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static SQLDataType getByName(String name) {
		for (SQLDataType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * get(20) gives TIME_STAMP; 21 or any negative value gives null without touching the array.
	 */
	public static SQLDataType get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private SQLDataType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Returning the literal lets toString output round-trip through get(String).
	 */
	@Override
	public String toString() {
		return literal;
	}
}
