/*
 * Enumerates outer-join kinds (none, left, right, full, unknown), each with an int value, a name
 * and a literal that coincide here. The static get and getByName methods turn stored ints or
 * strings back into constants and give null on no match. VALUES offers a read-only list in
 * declaration order.
 */
package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Outer</b></em>'.
 */
public enum Outer implements Enumerator {
	OUTER_NONE(0, "OUTER_NONE", "OUTER_NONE"),
	OUTER_LEFT(1, "OUTER_LEFT", "OUTER_LEFT"),
	OUTER_RIGHT(2, "OUTER_RIGHT", "OUTER_RIGHT"),
	OUTER_FULL(3, "OUTER_FULL", "OUTER_FULL"),
	OUTER_UNKNOWN(4, "OUTER_UNKNOWN", "OUTER_UNKNOWN");

	public static final int OUTER_NONE_VALUE = 0;
	public static final int OUTER_LEFT_VALUE = 1;
	public static final int OUTER_RIGHT_VALUE = 2;
	public static final int OUTER_FULL_VALUE = 3;
	public static final int OUTER_UNKNOWN_VALUE = 4;

	private static final Outer[] VALUES_ARRAY = new Outer[] {OUTER_NONE, OUTER_LEFT, OUTER_RIGHT, OUTER_FULL, OUTER_UNKNOWN};

	public static final List<Outer> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Outer get(String literal) {
		for (Outer result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	/**
	 * Matches on getName(); it would differ from get(String) only if a name and its literal
	 * diverged, which no constant here does.
	 */
	public static Outer getByName(String name) {
		for (Outer result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * The range check guards the array index: get(4) is OUTER_UNKNOWN and get(5) is null.
	 */
	public static Outer get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private Outer(int value, String name, String literal) {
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
	 * Returning the literal is what get(String) matches against, so toString output round-trips
	 * through it.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
