package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QueryOperator</b></em>'.
 * @generated
 */
public enum QueryOperator implements Enumerator {
	UNION(0, "UNION", "UNION"),
	UNION_ALL(1, "UNION_ALL", "UNION_ALL"),
	INTERSECTION(2, "INTERSECTION", "INTERSECTION"),
	MINUS(3, "MINUS", "MINUS"),
	GROUPING_SET(4, "GROUPING_SET", "GROUPING_SET"),
	UNFLATTEN(5, "UNFLATTEN", "UNFLATTEN");

	public static final int UNION_VALUE = 0;

	public static final int UNION_ALL_VALUE = 1;

	public static final int INTERSECTION_VALUE = 2;

	public static final int MINUS_VALUE = 3;

	public static final int GROUPING_SET_VALUE = 4;

	public static final int UNFLATTEN_VALUE = 5;

	private static final QueryOperator[] VALUES_ARRAY = new QueryOperator[] { UNION, UNION_ALL, INTERSECTION, MINUS, GROUPING_SET, UNFLATTEN };

	public static final List<QueryOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static QueryOperator get(String literal) {
		for (QueryOperator result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static QueryOperator getByName(String name) {
		for (QueryOperator result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static QueryOperator get(int value) {
		switch (value) {
		case UNION_VALUE:
			return UNION;
		case UNION_ALL_VALUE:
			return UNION_ALL;
		case INTERSECTION_VALUE:
			return INTERSECTION;
		case MINUS_VALUE:
			return MINUS;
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

	private QueryOperator(int value, String name, String literal) {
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
