package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SelectionType</b></em>'.
 * @generated
 */
public enum SelectionType implements Enumerator {
	SINGLE_VALUE(0, "SINGLE_VALUE", "SINGLE_VALUE"),
	MULTI_VALUE(1, "MULTI_VALUE", "MULTI_VALUE"),
	MULTIPLE_VALUES(2, "MULTIPLE_VALUES", "MULTIPLE_VALUES"),
	INTERVAL(3, "INTERVAL", "INTERVAL"),
	RANGE(4, "RANGE", "RANGE"),
	COMPLEX(5, "COMPLEX", "COMPLEX"),
	COMPLEX_SELECTION(6, "COMPLEX_SELECTION", "COMPLEX_SELECTION"),
	SKIPPED(7, "SKIPPED", "SKIPPED"),
	NOT_SUPPORTED(8, "NOT_SUPPORTED", "NOT_SUPPORTED");

	public static final int SINGLE_VALUE_VALUE = 0;

	public static final int MULTI_VALUE_VALUE = 1;

	public static final int MULTIPLE_VALUES_VALUE = 2;

	public static final int INTERVAL_VALUE = 3;

	public static final int RANGE_VALUE = 4;

	public static final int COMPLEX_VALUE = 5;

	public static final int COMPLEX_SELECTION_VALUE = 6;

	public static final int SKIPPED_VALUE = 7;

	public static final int NOT_SUPPORTED_VALUE = 8;

	private static final SelectionType[] VALUES_ARRAY = new SelectionType[] { SINGLE_VALUE, MULTI_VALUE, MULTIPLE_VALUES, INTERVAL, RANGE, COMPLEX, COMPLEX_SELECTION, SKIPPED, NOT_SUPPORTED };

	public static final List<SelectionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SelectionType get(String literal) {
		for (SelectionType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SelectionType getByName(String name) {
		for (SelectionType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static SelectionType get(int value) {
		switch (value) {
		case SINGLE_VALUE_VALUE:
			return SINGLE_VALUE;
		case MULTI_VALUE_VALUE:
			return MULTI_VALUE;
		case MULTIPLE_VALUES_VALUE:
			return MULTIPLE_VALUES;
		case INTERVAL_VALUE:
			return INTERVAL;
		case RANGE_VALUE:
			return RANGE;
		case COMPLEX_VALUE:
			return COMPLEX;
		case COMPLEX_SELECTION_VALUE:
			return COMPLEX_SELECTION;
		case SKIPPED_VALUE:
			return SKIPPED;
		case NOT_SUPPORTED_VALUE:
			return NOT_SUPPORTED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SelectionType(int value, String name, String literal) {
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
