/*
 * Lists the model's aggregation functions. Each has an integer value, a name and a literal, and
 * each of those maps back to the constant.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>AggregationFunction</b></em>' enumeration.
 */
public enum AggregationFunction implements Enumerator {
	NONE(0, "NONE", "NONE"),
	SUM(1, "SUM", "SUM"),
	COUNT(2, "COUNT", "COUNT"),
	AVERAGE(3, "AVERAGE", "AVERAGE"),
	MIN(4, "MIN", "MIN"),
	MAX(5, "MAX", "MAX"),
	DELEGATED(6, "DELEGATED", "DELEGATED"),
	FIRST(7, "FIRST", "FIRST"),
	LAST(8, "LAST", "LAST");

	public static final int NONE_VALUE = 0;
	public static final int SUM_VALUE = 1;
	public static final int COUNT_VALUE = 2;
	public static final int AVERAGE_VALUE = 3;
	public static final int MIN_VALUE = 4;
	public static final int MAX_VALUE = 5;
	public static final int DELEGATED_VALUE = 6;
	public static final int FIRST_VALUE = 7;
	public static final int LAST_VALUE = 8;

	/**
	 * Declaration order matches the values 0 to 8, so VALUES.get(v) is the same constant as get(v)
	 * for any v in that range.
	 */
	private static final AggregationFunction[] VALUES_ARRAY = new AggregationFunction[] {NONE, SUM, COUNT, AVERAGE, MIN, MAX, DELEGATED, FIRST, LAST};

	public static final List<AggregationFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AggregationFunction get(String literal) {
		// Matches on toString, which returns the literal. Literals equal the names here, so get
		// and getByName agree. A null or unknown literal gives null, because equals is called on
		// the constant's side.
		for (AggregationFunction result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static AggregationFunction getByName(String name) {
		for (AggregationFunction result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	public static AggregationFunction get(int value) {
		// A linear scan by value: get(3) returns AVERAGE, while get(9) or get(-1) returns null.
		for (AggregationFunction result : VALUES_ARRAY) if (result.getValue() == value) return result;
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

	@Override
	public String toString() {
		return literal;
	}
}
