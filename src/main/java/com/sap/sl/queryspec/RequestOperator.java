package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RequestOperator</b></em>'.
 * @generated
 */
public enum RequestOperator implements Enumerator {
	NULL(0, "NULL", "NULL"),
	UNION(1, "UNION", "UNION"),
	UNION_ALL(2, "UNION_ALL", "UNION_ALL"),
	INTERSECTION(3, "INTERSECTION", "INTERSECTION"),
	MINUS(4, "MINUS", "MINUS"),
	JOIN(5, "JOIN", "JOIN"),
	INNER_JOIN(6, "INNER_JOIN", "INNER_JOIN"),
	SYNCHRONIZATION(7, "SYNCHRONIZATION", "SYNCHRONIZATION"),
	GROUPING_SET(8, "GROUPING_SET", "GROUPING_SET"),
	UNFLATTEN(9, "UNFLATTEN", "UNFLATTEN");

	public static final int NULL_VALUE = 0;

	public static final int UNION_VALUE = 1;

	public static final int UNION_ALL_VALUE = 2;

	public static final int INTERSECTION_VALUE = 3;

	public static final int MINUS_VALUE = 4;

	public static final int JOIN_VALUE = 5;

	public static final int INNER_JOIN_VALUE = 6;

	public static final int SYNCHRONIZATION_VALUE = 7;

	public static final int GROUPING_SET_VALUE = 8;

	public static final int UNFLATTEN_VALUE = 9;

	private static final RequestOperator[] VALUES_ARRAY = new RequestOperator[] { NULL, UNION, UNION_ALL, INTERSECTION, MINUS, JOIN, INNER_JOIN, SYNCHRONIZATION, GROUPING_SET, UNFLATTEN };

	public static final List<RequestOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static RequestOperator get(String literal) {
		for (RequestOperator result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static RequestOperator getByName(String name) {
		for (RequestOperator result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static RequestOperator get(int value) {
		switch (value) {
		case NULL_VALUE:
			return NULL;
		case UNION_VALUE:
			return UNION;
		case UNION_ALL_VALUE:
			return UNION_ALL;
		case INTERSECTION_VALUE:
			return INTERSECTION;
		case MINUS_VALUE:
			return MINUS;
		case JOIN_VALUE:
			return JOIN;
		case INNER_JOIN_VALUE:
			return INNER_JOIN;
		case SYNCHRONIZATION_VALUE:
			return SYNCHRONIZATION;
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

	private RequestOperator(int value, String name, String literal) {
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
