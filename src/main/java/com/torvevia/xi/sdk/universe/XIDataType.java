/*
 * Enumerates the data types of columns and business objects: Null, Numeric, Character, Date,
 * LongText and Blob, valued 0 to 5. Each constant carries a value, a name and a literal, and the
 * name and literal are the same. The lookups scan the array in order, stop at the first match and
 * return null when none matches.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the XI universe model: <em><b>XIDataType</b></em>.
 */
public enum XIDataType implements Enumerator {
	/**
	 * NULL is an ordinary constant with value 0; it is not the Java null that the lookups return
	 * when nothing matches.
	 */
	NULL(0, "Null", "Null"),
	NUMERIC(1, "Numeric", "Numeric"),
	CHARACTER(2, "Character", "Character"),
	DATE(3, "Date", "Date"),
	LONG_TEXT(4, "LongText", "LongText"),
	BLOB(5, "Blob", "Blob");

	public static final int NULL_VALUE = 0;
	public static final int NUMERIC_VALUE = 1;
	public static final int CHARACTER_VALUE = 2;
	public static final int DATE_VALUE = 3;
	public static final int LONG_TEXT_VALUE = 4;
	public static final int BLOB_VALUE = 5;

	private static final XIDataType[] VALUES_ARRAY = new XIDataType[] {NULL, NUMERIC, CHARACTER, DATE, LONG_TEXT, BLOB};

	public static final List<XIDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which is the literal, so "LongText" yields LONG_TEXT and
	 * "LONG_TEXT" yields null.
	 */
	public static XIDataType get(String literal) {
		for (XIDataType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static XIDataType getByName(String name) {
		for (XIDataType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * For example, value 5 returns BLOB and value 6 returns null.
	 */
	public static XIDataType get(int value) {
		for (XIDataType result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XIDataType(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}
}
