/*
 * Enumerates the comparison kinds a join can use, each carrying an int value, a name and a
 * literal, which are the same text for every constant here. Three static lookups map a literal, a
 * name or an int back to a constant and return null when nothing matches. get(int) indexes
 * VALUES_ARRAY directly, so each constant's value must equal its array position.
 */
package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>JoinOperator</b></em>'.
 */
public enum JoinOperator implements Enumerator {
	EQUAL(0, "EQUAL", "EQUAL"),
	NOT_EQUAL(1, "NOT_EQUAL", "NOT_EQUAL"),
	GREATER(2, "GREATER", "GREATER"),
	GREATER_OR_EQUAL(3, "GREATER_OR_EQUAL", "GREATER_OR_EQUAL"),
	LESS(4, "LESS", "LESS"),
	LESS_OR_EQUAL(5, "LESS_OR_EQUAL", "LESS_OR_EQUAL"),
	COMPLEX(6, "COMPLEX", "COMPLEX"),
	UNKNOWN(7, "UNKNOWN", "UNKNOWN");

	public static final int EQUAL_VALUE = 0;
	public static final int NOT_EQUAL_VALUE = 1;
	public static final int GREATER_VALUE = 2;
	public static final int GREATER_OR_EQUAL_VALUE = 3;
	public static final int LESS_VALUE = 4;
	public static final int LESS_OR_EQUAL_VALUE = 5;
	public static final int COMPLEX_VALUE = 6;
	public static final int UNKNOWN_VALUE = 7;

	private static final JoinOperator[] VALUES_ARRAY = new JoinOperator[] {EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, COMPLEX, UNKNOWN};

	/**
	 * A read-only view over VALUES_ARRAY; any attempt to modify it throws
	 * UnsupportedOperationException.
	 */
	public static final List<JoinOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans linearly and compares against toString(), which returns the literal; get(null) returns
	 * null rather than throwing, because equals(null) is false.
	 */
	public static JoinOperator get(String literal) {
		for (JoinOperator result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static JoinOperator getByName(String name) {
		for (JoinOperator result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * The bounds check comes first: get(7) gives UNKNOWN, while get(8) or get(-1) gives null
	 * instead of an ArrayIndexOutOfBoundsException.
	 */
	public static JoinOperator get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private JoinOperator(int value, String name, String literal) {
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
