/*
 * Defines the native and business filter types, valued 0 and 1, each carrying a name and a
 * literal. Lookups by literal, name or int return null for unknown input, and toString prints the
 * literal.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>FilterType</b></em>'.
 */
public enum FilterType implements Enumerator {
	NATIVE(0, "NATIVE", "Native"),
	BUSINESS(1, "BUSINESS", "Business");

	public static final int NATIVE_VALUE = 0;
	public static final int BUSINESS_VALUE = 1;

	private static final FilterType[] VALUES_ARRAY = new FilterType[] {
		NATIVE,
		BUSINESS,
	};

	public static final List<FilterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * A null argument returns null instead of throwing, because equals(null) on each literal is
	 * false.
	 */
	public static FilterType get(String literal) {
		for (FilterType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static FilterType getByName(String name) {
		for (FilterType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches over the _VALUE constants; an int such as 2 returns null.
	 */
	public static FilterType get(int value) {
		switch (value) {
			case NATIVE_VALUE: return NATIVE;
			case BUSINESS_VALUE: return BUSINESS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private FilterType(int value, String name, String literal) {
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
	 * Overrides the enum default, which would print the name, so printing shows "Native", not
	 * "NATIVE".
	 */
	@Override
	public String toString() {
		return literal;
	}
} //FilterType
