/*
 * Enumeration of four aggregation modes, each carrying an int value, an upper-case name and a
 * mixed-case literal. Lookups go by literal, by name or by value, and each returns null when
 * nothing matches.
 */
package com.torvevia.mds.toolkit.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AggregationMode</b></em>'.
 */
public enum AggregationMode implements Enumerator {
	AND(0, "AND", "And"),
	OR(1, "OR", "Or"),
	AND_OR(2, "AND_OR", "And_Or"),
	PRIORITY(3, "PRIORITY", "Priority");

	public static final int AND_VALUE = 0;
	public static final int OR_VALUE = 1;
	public static final int AND_OR_VALUE = 2;
	public static final int PRIORITY_VALUE = 3;

	/**
	 * The array order matches the int values 0 to 3, which lets get(int) index it directly.
	 */
	private static final AggregationMode[] VALUES_ARRAY = new AggregationMode[] {AND, OR, AND_OR, PRIORITY};

	public static final List<AggregationMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal, not the name: get("And") returns AND, while get("AND") and get(null)
	 * return null.
	 */
	public static AggregationMode get(String literal) {
		for (AggregationMode result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	/**
	 * Matches the upper-case name, so getByName("AND_OR") gives AND_OR and getByName("And_Or")
	 * gives null.
	 */
	public static AggregationMode getByName(String name) {
		for (AggregationMode result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * Values outside the range give null, as for get(4) or get(-1); get(3) gives PRIORITY.
	 */
	public static AggregationMode get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private AggregationMode(int value, String name, String literal) {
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
	 * Returns the literal, which is also the form get(String) accepts, so toString and get
	 * round-trip.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
