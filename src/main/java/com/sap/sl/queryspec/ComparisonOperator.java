package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ComparisonOperator</b></em>'.
 * @generated
 */
public enum ComparisonOperator implements Enumerator {
	EQUAL(0, "EQUAL", "EQUAL"),
	NOT_EQUAL(1, "NOT_EQUAL", "NOT_EQUAL"),
	GREATER(2, "GREATER", "GREATER"),
	GREATER_OR_EQUAL(3, "GREATER_OR_EQUAL", "GREATER_OR_EQUAL"),
	LESS(4, "LESS", "LESS"),
	LESS_OR_EQUAL(5, "LESS_OR_EQUAL", "LESS_OR_EQUAL"),
	BETWEEN(6, "BETWEEN", "BETWEEN"),
	NOT_BETWEEN(7, "NOT_BETWEEN", "NOT_BETWEEN"),
	IN_LIST(8, "IN_LIST", "IN_LIST"),
	NOT_IN_LIST(9, "NOT_IN_LIST", "NOT_IN_LIST"),
	IS_NULL(10, "IS_NULL", "IS_NULL"),
	NOT_IS_NULL(11, "NOT_IS_NULL", "NOT_IS_NULL"),
	LIKE(12, "LIKE", "LIKE"),
	NOT_LIKE(13, "NOT_LIKE", "NOT_LIKE"),
	BOTH(14, "BOTH", "BOTH"),
	EXCEPT(15, "EXCEPT", "EXCEPT"),
	EXISTS(16, "EXISTS", "EXISTS"),
	NULL(17, "NULL", "NULL");

	public static final int EQUAL_VALUE = 0;

	public static final int NOT_EQUAL_VALUE = 1;

	public static final int GREATER_VALUE = 2;

	public static final int GREATER_OR_EQUAL_VALUE = 3;

	public static final int LESS_VALUE = 4;

	public static final int LESS_OR_EQUAL_VALUE = 5;

	public static final int BETWEEN_VALUE = 6;

	public static final int NOT_BETWEEN_VALUE = 7;

	public static final int IN_LIST_VALUE = 8;

	public static final int NOT_IN_LIST_VALUE = 9;

	public static final int IS_NULL_VALUE = 10;

	public static final int NOT_IS_NULL_VALUE = 11;

	public static final int LIKE_VALUE = 12;

	public static final int NOT_LIKE_VALUE = 13;

	public static final int BOTH_VALUE = 14;

	public static final int EXCEPT_VALUE = 15;

	public static final int EXISTS_VALUE = 16;

	public static final int NULL_VALUE = 17;

	private static final ComparisonOperator[] VALUES_ARRAY = new ComparisonOperator[] { EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, BETWEEN, NOT_BETWEEN, IN_LIST, NOT_IN_LIST, IS_NULL, NOT_IS_NULL, LIKE, NOT_LIKE, BOTH, EXCEPT, EXISTS, NULL };

	public static final List<ComparisonOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ComparisonOperator get(String literal) {
		for (ComparisonOperator result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ComparisonOperator getByName(String name) {
		for (ComparisonOperator result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ComparisonOperator get(int value) {
		switch (value) {
		case EQUAL_VALUE:
			return EQUAL;
		case NOT_EQUAL_VALUE:
			return NOT_EQUAL;
		case GREATER_VALUE:
			return GREATER;
		case GREATER_OR_EQUAL_VALUE:
			return GREATER_OR_EQUAL;
		case LESS_VALUE:
			return LESS;
		case LESS_OR_EQUAL_VALUE:
			return LESS_OR_EQUAL;
		case BETWEEN_VALUE:
			return BETWEEN;
		case NOT_BETWEEN_VALUE:
			return NOT_BETWEEN;
		case IN_LIST_VALUE:
			return IN_LIST;
		case NOT_IN_LIST_VALUE:
			return NOT_IN_LIST;
		case IS_NULL_VALUE:
			return IS_NULL;
		case NOT_IS_NULL_VALUE:
			return NOT_IS_NULL;
		case LIKE_VALUE:
			return LIKE;
		case NOT_LIKE_VALUE:
			return NOT_LIKE;
		case BOTH_VALUE:
			return BOTH;
		case EXCEPT_VALUE:
			return EXCEPT;
		case EXISTS_VALUE:
			return EXISTS;
		case NULL_VALUE:
			return NULL;
		}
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

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
