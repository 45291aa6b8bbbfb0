package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RangeOperator</b></em>'.
 * @generated
 */
public enum RangeOperator implements Enumerator {
	EQUAL(0, "EQUAL", "EQUAL"),
	BETWEEN(1, "BETWEEN", "BETWEEN"),
	CONTAINS_PATTERN(2, "CONTAINS_PATTERN", "CONTAINS_PATTERN"),
	GREATER(3, "GREATER", "GREATER"),
	GREATER_EQUAL(4, "GREATER_EQUAL", "GREATER_EQUAL"),
	LESS(5, "LESS", "LESS"),
	LESS_EQUAL(6, "LESS_EQUAL", "LESS_EQUAL");

	public static final int EQUAL_VALUE = 0;

	public static final int BETWEEN_VALUE = 1;

	public static final int CONTAINS_PATTERN_VALUE = 2;

	public static final int GREATER_VALUE = 3;

	public static final int GREATER_EQUAL_VALUE = 4;

	public static final int LESS_VALUE = 5;

	public static final int LESS_EQUAL_VALUE = 6;

	private static final RangeOperator[] VALUES_ARRAY = new RangeOperator[] { EQUAL, BETWEEN, CONTAINS_PATTERN, GREATER, GREATER_EQUAL, LESS, LESS_EQUAL };

	public static final List<RangeOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static RangeOperator get(String literal) {
		for (RangeOperator result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static RangeOperator getByName(String name) {
		for (RangeOperator result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static RangeOperator get(int value) {
		switch (value) {
		case EQUAL_VALUE:
			return EQUAL;
		case BETWEEN_VALUE:
			return BETWEEN;
		case CONTAINS_PATTERN_VALUE:
			return CONTAINS_PATTERN;
		case GREATER_VALUE:
			return GREATER;
		case GREATER_EQUAL_VALUE:
			return GREATER_EQUAL;
		case LESS_VALUE:
			return LESS;
		case LESS_EQUAL_VALUE:
			return LESS_EQUAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RangeOperator(int value, String name, String literal) {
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
