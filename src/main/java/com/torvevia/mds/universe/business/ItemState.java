/*
 * Defines the active, hidden and deprecated states, valued 0 to 2, each holding a name and a
 * literal. Static lookups map a literal, a name or an int back to its state and return null when
 * none matches. toString gives the literal.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>ItemState</b></em>'.
 */
public enum ItemState implements Enumerator {
	ACTIVE(0, "ACTIVE", "Active"),
	HIDDEN(1, "HIDDEN", "Hidden"),
	DEPRECATED(2, "DEPRECATED", "Deprecated");

	public static final int ACTIVE_VALUE = 0;
	public static final int HIDDEN_VALUE = 1;
	public static final int DEPRECATED_VALUE = 2;

	private static final ItemState[] VALUES_ARRAY = new ItemState[] {
		ACTIVE,
		HIDDEN,
		DEPRECATED,
	};

	public static final List<ItemState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The literal match is case-sensitive: "Hidden" gives HIDDEN, while "hidden" gives null.
	 */
	public static ItemState get(String literal) {
		for (ItemState result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the constant-style name, so getByName("DEPRECATED") returns DEPRECATED.
	 */
	public static ItemState getByName(String name) {
		for (ItemState result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The int form follows the _VALUE constants; 3 or -1 return null.
	 */
	public static ItemState get(int value) {
		switch (value) {
			case ACTIVE_VALUE: return ACTIVE;
			case HIDDEN_VALUE: return HIDDEN;
			case DEPRECATED_VALUE: return DEPRECATED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ItemState(int value, String name, String literal) {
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
} //ItemState
