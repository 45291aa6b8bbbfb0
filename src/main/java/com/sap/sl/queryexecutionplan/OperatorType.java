package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>OperatorType</b></em>'.
 * @generated
 */
public enum OperatorType implements Enumerator {
	UNION(0, "UNION", "UNION"),
	UNION_ALL(1, "UNION_ALL", "UNION_ALL"),
	INTERSECT(2, "INTERSECT", "INTERSECT"),
	MINUS(3, "MINUS", "MINUS"),
	INNER_JOIN(4, "INNER_JOIN", "INNER_JOIN"),
	FULL_OUTER_JOIN(5, "FULL_OUTER_JOIN", "FULL_OUTER_JOIN"),
	MULTIPLE_FLOWS(6, "MULTIPLE_FLOWS", "MULTIPLE_FLOWS"),
	GROUPING_SET(7, "GROUPING_SET", "GROUPING_SET"),
	UNFLATTEN(8, "UNFLATTEN", "UNFLATTEN");

	public static final int UNION_VALUE = 0;

	public static final int UNION_ALL_VALUE = 1;

	public static final int INTERSECT_VALUE = 2;

	public static final int MINUS_VALUE = 3;

	public static final int INNER_JOIN_VALUE = 4;

	public static final int FULL_OUTER_JOIN_VALUE = 5;

	public static final int MULTIPLE_FLOWS_VALUE = 6;

	public static final int GROUPING_SET_VALUE = 7;

	public static final int UNFLATTEN_VALUE = 8;

	private static final OperatorType[] VALUES_ARRAY = new OperatorType[] { UNION, UNION_ALL, INTERSECT, MINUS, INNER_JOIN, FULL_OUTER_JOIN, MULTIPLE_FLOWS, GROUPING_SET, UNFLATTEN };

	public static final List<OperatorType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static OperatorType get(String literal) {
		for (OperatorType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static OperatorType getByName(String name) {
		for (OperatorType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static OperatorType get(int value) {
		switch (value) {
		case UNION_VALUE:
			return UNION;
		case UNION_ALL_VALUE:
			return UNION_ALL;
		case INTERSECT_VALUE:
			return INTERSECT;
		case MINUS_VALUE:
			return MINUS;
		case INNER_JOIN_VALUE:
			return INNER_JOIN;
		case FULL_OUTER_JOIN_VALUE:
			return FULL_OUTER_JOIN;
		case MULTIPLE_FLOWS_VALUE:
			return MULTIPLE_FLOWS;
		case GROUPING_SET_VALUE:
			return GROUPING_SET;
		case UNFLATTEN_VALUE:
			return UNFLATTEN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private OperatorType(int value, String name, String literal) {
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
