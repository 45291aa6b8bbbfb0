/*
 * Lists the format categories that a NumberFormat carries in its type attribute. Each constant
 * holds an int value, a name and a literal, and for every entry the name and literal are spelled
 * the same. The static lookups scan VALUES_ARRAY in order and return null when nothing matches
 * rather than throwing; FormatFactoryImpl.createFromString turns that null into an
 * IllegalArgumentException.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the format model: <em><b>FormatType</b></em>.
 */
public enum FormatType implements Enumerator {
	NONE(0, "None", "None"),
	DEFAULT(1, "Default", "Default"),
	ALL(2, "All", "All"),
	CUSTOM(3, "Custom", "Custom"),
	NUMERICAL(4, "Numerical", "Numerical"),
	CURRENCY(5, "Currency", "Currency"),
	DATE_TIME(6, "DateTime", "DateTime"),
	SCIENTIFIC(7, "Scientific", "Scientific"),
	PERCENTAGE(8, "Percentage", "Percentage"),
	CONDITIONAL(9, "Conditional", "Conditional"),
	BOOLEAN(10, "Boolean", "Boolean"),
	IMAGE(11, "Image", "Image"),
	NULL(12, "Null", "Null");

	/**
	 * These mirror each constant's value for use as switch labels; they run 0 to 12 in declaration
	 * order, so they also equal ordinal().
	 */
	public static final int NONE_VALUE = 0;
	public static final int DEFAULT_VALUE = 1;
	public static final int ALL_VALUE = 2;
	public static final int CUSTOM_VALUE = 3;
	public static final int NUMERICAL_VALUE = 4;
	public static final int CURRENCY_VALUE = 5;
	public static final int DATE_TIME_VALUE = 6;
	public static final int SCIENTIFIC_VALUE = 7;
	public static final int PERCENTAGE_VALUE = 8;
	public static final int CONDITIONAL_VALUE = 9;
	public static final int BOOLEAN_VALUE = 10;
	public static final int IMAGE_VALUE = 11;
	public static final int NULL_VALUE = 12;

	private static final FormatType[] VALUES_ARRAY = new FormatType[] {NONE, DEFAULT, ALL, CUSTOM, NUMERICAL, CURRENCY, DATE_TIME, SCIENTIFIC, PERCENTAGE, CONDITIONAL, BOOLEAN, IMAGE, NULL};

	/**
	 * Read-only view of VALUES_ARRAY; add, remove or set through it throws
	 * UnsupportedOperationException.
	 */
	public static final List<FormatType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive match on the literal: get("DateTime") returns DATE_TIME, while
	 * get("DATE_TIME") or get(null) returns null.
	 */
	public static FormatType get(String literal) {
		for (FormatType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	/**
	 * Same scan on the name; it gives the same result as get(String) because name and literal
	 * coincide for every constant.
	 */
	public static FormatType getByName(String name) {
		for (FormatType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * get(6) returns DATE_TIME; any value outside 0 to 12 returns null.
	 */
	public static FormatType get(int value) {
		for (FormatType result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private FormatType(int value, String name, String literal) {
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
	 * Returns the literal, so get(toString()) round-trips, and FormatFactoryImpl.convertToString
	 * writes this form.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
