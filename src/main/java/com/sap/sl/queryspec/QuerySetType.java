package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QuerySetType</b></em>'.
 * @generated
 */
public enum QuerySetType implements Enumerator {
	NONE(0, "NONE", "NONE"),
	UNION(1, "UNION", "UNION"),
	INTERSECTION(2, "INTERSECTION", "INTERSECTION"),
	MINUS(3, "MINUS", "MINUS");

	public static final int NONE_VALUE = 0;

	public static final int UNION_VALUE = 1;

	public static final int INTERSECTION_VALUE = 2;

	public static final int MINUS_VALUE = 3;

	private static final QuerySetType[] VALUES_ARRAY = new QuerySetType[] { NONE, UNION, INTERSECTION, MINUS };

	public static final List<QuerySetType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static QuerySetType get(String literal) {
		for (QuerySetType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static QuerySetType getByName(String name) {
		for (QuerySetType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static QuerySetType get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case UNION_VALUE:
			return UNION;
		case INTERSECTION_VALUE:
			return INTERSECTION;
		case MINUS_VALUE:
			return MINUS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QuerySetType(int value, String name, String literal) {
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
