/*
 * Two-member enumeration whose constants each carry an int value, a name and a display literal,
 * with a lookup by each of the three. Lookups return null instead of throwing when nothing
 * matches. toString yields the literal, so text conversion uses the capitalised form, not the
 * upper-case name.
 */
package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ValueObjectType</b></em>'.
 */
public enum ValueObjectType implements Enumerator {
	FLAT(0, "FLAT", "Flat"),
	HIERARCHICAL(1, "HIERARCHICAL", "Hierarchical");

	public static final int FLAT_VALUE = 0;
	public static final int HIERARCHICAL_VALUE = 1;

	private static final ValueObjectType[] VALUES_ARRAY = new ValueObjectType[] {FLAT, HIERARCHICAL};

	public static final List<ValueObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares with the literal, so "Hierarchical" returns HIERARCHICAL, while "HIERARCHICAL" and
	 * null both return null.
	 */
	public static ValueObjectType get(String literal) {
		for (ValueObjectType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static ValueObjectType getByName(String name) {
		for (ValueObjectType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * Relies on each value matching its array index; 2 or any negative number returns null.
	 */
	public static ValueObjectType get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private ValueObjectType(int value, String name, String literal) {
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
