/*
 * Enumerates key kinds (primary, secondary, foreign), each with an int value, a name and a literal
 * that match here. Static lookups resolve a literal, a name or an int to a constant and return
 * null when nothing matches.
 */
package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>KeyType</b></em>'.
 */
public enum KeyType implements Enumerator {
	PRIMARY(0, "PRIMARY", "PRIMARY"),
	SECONDARY(1, "SECONDARY", "SECONDARY"),
	FOREIGN(2, "FOREIGN", "FOREIGN");

	public static final int PRIMARY_VALUE = 0;
	public static final int SECONDARY_VALUE = 1;
	public static final int FOREIGN_VALUE = 2;

	private static final KeyType[] VALUES_ARRAY = new KeyType[] {PRIMARY, SECONDARY, FOREIGN};

	public static final List<KeyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which is the literal; get(null) returns null because
	 * equals(null) is false.
	 */
	public static KeyType get(String literal) {
		for (KeyType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static KeyType getByName(String name) {
		for (KeyType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * Values are array positions, so get(2) yields FOREIGN and get(3) yields null; VALUES_ARRAY
	 * order must stay in step with the _VALUE constants.
	 */
	public static KeyType get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private KeyType(int value, String name, String literal) {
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
