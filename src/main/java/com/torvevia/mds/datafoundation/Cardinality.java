/*
 * EMF enumeration of five cardinalities, from CUNKNOWN (0) through C1_1, C1_N and CN_1 to CN_N
 * (4), each with the same name and literal.
 */
package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Cardinality</b></em>'.
 */
public enum Cardinality implements Enumerator {
	CUNKNOWN(0, "CUNKNOWN", "CUNKNOWN"),
	C1_1(1, "C1_1", "C1_1"),
	C1_N(2, "C1_N", "C1_N"),
	CN_1(3, "CN_1", "CN_1"),
	CN_N(4, "CN_N", "CN_N");

	public static final int CUNKNOWN_VALUE = 0;
	public static final int C1_1_VALUE = 1;
	public static final int C1_N_VALUE = 2;
	public static final int CN_1_VALUE = 3;
	public static final int CN_N_VALUE = 4;

	/**
	 * get(int) indexes this array, so its order must follow the *_VALUE constants; for example,
	 * get(2) is C1_N.
	 */
	private static final Cardinality[] VALUES_ARRAY = new Cardinality[] {CUNKNOWN, C1_1, C1_N, CN_1, CN_N};

	public static final List<Cardinality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal through toString(): get("CN_1") returns CN_1, while "cn_1" returns
	 * null because equals is case-sensitive.
	 */
	public static Cardinality get(String literal) {
		for (Cardinality result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static Cardinality getByName(String name) {
		for (Cardinality result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	public static Cardinality get(int value) {
		// Negative values, or values of 5 and above, return null.
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private Cardinality(int value, String name, String literal) {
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
