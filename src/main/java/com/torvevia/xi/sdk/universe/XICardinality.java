/*
 * Enumerates the cardinality kinds of the XI universe model as EMF Enumerator constants. Each
 * constant has an int value, a name and a literal, and here the name and literal are the same
 * string. Three static lookups scan the constants by literal, by name or by value, and return null
 * when nothing matches.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the XI universe model: <em><b>XICardinality</b></em>.
 */
public enum XICardinality implements Enumerator {
	/**
	 * Values run from 0 to 4 in declaration order and equal the matching *_VALUE constants below.
	 */
	CUNKNOWN(0, "CUnknown", "CUnknown"),
	C11(1, "C11", "C11"),
	C1N(2, "C1N", "C1N"),
	CN1(3, "CN1", "CN1"),
	CNN(4, "CNN", "CNN");

	public static final int CUNKNOWN_VALUE = 0;
	public static final int C11_VALUE = 1;
	public static final int C1N_VALUE = 2;
	public static final int CN1_VALUE = 3;
	public static final int CNN_VALUE = 4;

	private static final XICardinality[] VALUES_ARRAY = new XICardinality[] {CUNKNOWN, C11, C1N, CN1, CNN};

	public static final List<XICardinality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so get("C1N") gives C1N while
	 * get("c1n") gives null.
	 */
	public static XICardinality get(String literal) {
		for (XICardinality result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static XICardinality getByName(String name) {
		for (XICardinality result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * Linear scan over the constants, so get(3) gives CN1 and any value outside 0 to 4 gives null.
	 */
	public static XICardinality get(int value) {
		for (XICardinality result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XICardinality(int value, String name, String literal) {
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
