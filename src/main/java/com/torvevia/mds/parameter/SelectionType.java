/*
 * Four-member enumeration whose constants each carry an int value, a name and a literal, with a
 * lookup by each. Lookups return null instead of throwing when nothing matches. toString returns
 * the literal, so text conversion round-trips through the same string.
 */
package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SelectionType</b></em>'.
 */
public enum SelectionType implements Enumerator {
	SINGLE_VALUE(0, "SINGLE_VALUE", "SINGLE_VALUE"),
	MULTI_VALUE(1, "MULTI_VALUE", "MULTI_VALUE"),
	COMPLEX(2, "COMPLEX", "COMPLEX"),
	INTERVAL(3, "INTERVAL", "INTERVAL");

	public static final int SINGLE_VALUE_VALUE = 0;
	public static final int MULTI_VALUE_VALUE = 1;
	public static final int COMPLEX_VALUE = 2;
	public static final int INTERVAL_VALUE = 3;

	private static final SelectionType[] VALUES_ARRAY = new SelectionType[] {SINGLE_VALUE, MULTI_VALUE, COMPLEX, INTERVAL};

	public static final List<SelectionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Name and literal are identical for every constant here, so this method and getByName accept
	 * exactly the same strings; any other string, and null, returns null.
	 */
	public static SelectionType get(String literal) {
		for (SelectionType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static SelectionType getByName(String name) {
		for (SelectionType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * Works because each constant's value equals its array position, as COMPLEX is 2 at index 2;
	 * out-of-range input such as -1 or 4 returns null.
	 */
	public static SelectionType get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private SelectionType(int value, String name, String literal) {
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
