/*
 * Enumerates the seventeen comparison operators as an EMF Enumerator, each with an int value, a
 * name and a literal; FilterCapability lists which of them a source supports. Each constant's
 * value equals its declaration position. The int constants below repeat those numbers so they can
 * serve as switch case labels. The static get methods map stored text or numbers back to constants
 * by a linear scan over VALUES_ARRAY.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>ComparisonOperator</b></em>' enumeration.
 */
public enum ComparisonOperator implements Enumerator {
	BETWEEN(0, "BETWEEN", "BETWEEN"),
	BOTH(1, "BOTH", "BOTH"),
	EQUAL(2, "EQUAL", "EQUAL"),
	EXCEPT(3, "EXCEPT", "EXCEPT"),
	EXISTS(4, "EXISTS", "EXISTS"),
	GREATER(5, "GREATER", "GREATER"),
	GREATER_OR_EQUAL(6, "GREATER_OR_EQUAL", "GREATER_OR_EQUAL"),
	IN_LIST(7, "IN_LIST", "IN_LIST"),
	IS_NULL(8, "IS_NULL", "IS_NULL"),
	LESS(9, "LESS", "LESS"),
	LESS_OR_EQUAL(10, "LESS_OR_EQUAL", "LESS_OR_EQUAL"),
	LIKE(11, "LIKE", "LIKE"),
	NOT_BETWEEN(12, "NOT_BETWEEN", "NOT_BETWEEN"),
	NOT_EQUAL(13, "NOT_EQUAL", "NOT_EQUAL"),
	NOT_IN_LIST(14, "NOT_IN_LIST", "NOT_IN_LIST"),
	NOT_IS_NULL(15, "NOT_IS_NULL", "NOT_IS_NULL"),
	NOT_LIKE(16, "NOT_LIKE", "NOT_LIKE");

	/**
	 * Each constant must stay equal to the number passed to its enum constant's constructor,
	 * because get(int) matches on getValue() and switch code compares against these.
	 */
	public static final int BETWEEN_VALUE = 0;
	public static final int BOTH_VALUE = 1;
	public static final int EQUAL_VALUE = 2;
	public static final int EXCEPT_VALUE = 3;
	public static final int EXISTS_VALUE = 4;
	public static final int GREATER_VALUE = 5;
	public static final int GREATER_OR_EQUAL_VALUE = 6;
	public static final int IN_LIST_VALUE = 7;
	public static final int IS_NULL_VALUE = 8;
	public static final int LESS_VALUE = 9;
	public static final int LESS_OR_EQUAL_VALUE = 10;
	public static final int LIKE_VALUE = 11;
	public static final int NOT_BETWEEN_VALUE = 12;
	public static final int NOT_EQUAL_VALUE = 13;
	public static final int NOT_IN_LIST_VALUE = 14;
	public static final int NOT_IS_NULL_VALUE = 15;
	public static final int NOT_LIKE_VALUE = 16;

	private static final ComparisonOperator[] VALUES_ARRAY = new ComparisonOperator[] {BETWEEN, BOTH, EQUAL, EXCEPT, EXISTS, GREATER, GREATER_OR_EQUAL, IN_LIST, IS_NULL, LESS, LESS_OR_EQUAL, LIKE, NOT_BETWEEN, NOT_EQUAL, NOT_IN_LIST, NOT_IS_NULL, NOT_LIKE};

	/**
	 * A read-only view over VALUES_ARRAY in declaration order; calling add, set or remove on it
	 * throws UnsupportedOperationException.
	 */
	public static final List<ComparisonOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString(), which returns the literal. For example, get("LIKE") returns LIKE,
	 * while get("like") or get(null) returns null, because equals is case-sensitive and false for
	 * null.
	 */
	public static ComparisonOperator get(String literal) {
		for (ComparisonOperator result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	/**
	 * Does the same scan on getName(); the name equals the literal for every constant here, so
	 * both lookups currently return the same constant for the same text.
	 */
	public static ComparisonOperator getByName(String name) {
		for (ComparisonOperator result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * For example, get(13) returns NOT_EQUAL, and any value outside 0 to 16 returns null rather
	 * than throwing.
	 */
	public static ComparisonOperator get(int value) {
		for (ComparisonOperator result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ComparisonOperator(int value, String name, String literal) {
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
	 * get(String) relies on this returning the literal, so changing it would break lookup by
	 * literal.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
