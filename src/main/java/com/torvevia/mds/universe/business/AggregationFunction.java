/*
 * Enumerates nine aggregation functions, from NONE and DELEGATED through the usual sum, count,
 * minimum, maximum and average to FIRST and LAST. Each constant carries an int value, an
 * upper-case name and a capitalised literal. The constants can be resolved back from any of the
 * three, with null returned when nothing matches. toString gives the literal, which is also the
 * key for get(String).
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>AggregationFunction</b></em>'.
 */
public enum AggregationFunction implements Enumerator {
	/**
	 * Values are 0 to 8 in declaration order, and each matches its *_VALUE constant below.
	 */
	NONE(0, "NONE", "None"),
	DELEGATED(1, "DELEGATED", "Delegated"),
	SUM(2, "SUM", "Sum"),
	COUNT(3, "COUNT", "Count"),
	MIN(4, "MIN", "Min"),
	MAX(5, "MAX", "Max"),
	AVERAGE(6, "AVERAGE", "Average"),
	FIRST(7, "FIRST", "First"),
	LAST(8, "LAST", "Last");

	public static final int NONE_VALUE = 0;
	public static final int DELEGATED_VALUE = 1;
	public static final int SUM_VALUE = 2;
	public static final int COUNT_VALUE = 3;
	public static final int MIN_VALUE = 4;
	public static final int MAX_VALUE = 5;
	public static final int AVERAGE_VALUE = 6;
	public static final int FIRST_VALUE = 7;
	public static final int LAST_VALUE = 8;

	/**
	 * The string lookups scan this array in order; every literal and every name is distinct, so at
	 * most one constant matches.
	 */
	private static final AggregationFunction[] VALUES_ARRAY = new AggregationFunction[] {
		NONE,
		DELEGATED,
		SUM,
		COUNT,
		MIN,
		MAX,
		AVERAGE,
		FIRST,
		LAST,
	};

	/**
	 * Unmodifiable view over the array, exposed for callers that iterate the functions.
	 */
	public static final List<AggregationFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares with the literal, not the name: get("Sum") returns SUM, get("SUM") returns null,
	 * and a null literal returns null.
	 */
	public static AggregationFunction get(String literal) {
		for (AggregationFunction result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares with the upper-case name: getByName("AVERAGE") returns AVERAGE, and
	 * getByName("Average") returns null.
	 */
	public static AggregationFunction getByName(String name) {
		for (AggregationFunction result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the value constants: get(2) returns SUM, get(8) returns LAST, and get(9) falls
	 * through to null.
	 */
	public static AggregationFunction get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case DELEGATED_VALUE: return DELEGATED;
			case SUM_VALUE: return SUM;
			case COUNT_VALUE: return COUNT;
			case MIN_VALUE: return MIN;
			case MAX_VALUE: return MAX;
			case AVERAGE_VALUE: return AVERAGE;
			case FIRST_VALUE: return FIRST;
			case LAST_VALUE: return LAST;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AggregationFunction(int value, String name, String literal) {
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
	 * Returns the literal rather than the constant name, so SUM prints as "Sum".
	 */
	@Override
	public String toString() {
		return literal;
	}
} //AggregationFunction
