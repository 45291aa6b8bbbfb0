package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QueryType</b></em>'.
 * @generated
 */
public enum QueryType implements Enumerator {
	MAIN_QUERY(0, "MAIN_QUERY", "MAIN_QUERY"),
	FROM_SUBQUERY(1, "FROM_SUBQUERY", "FROM_SUBQUERY"),
	COMPLEX_FILTER_SUBQUERY(2, "COMPLEX_FILTER_SUBQUERY", "COMPLEX_FILTER_SUBQUERY");

	public static final int MAIN_QUERY_VALUE = 0;

	public static final int FROM_SUBQUERY_VALUE = 1;

	public static final int COMPLEX_FILTER_SUBQUERY_VALUE = 2;

	private static final QueryType[] VALUES_ARRAY = new QueryType[] { MAIN_QUERY, FROM_SUBQUERY, COMPLEX_FILTER_SUBQUERY };

	public static final List<QueryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static QueryType get(String literal) {
		for (QueryType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static QueryType getByName(String name) {
		for (QueryType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static QueryType get(int value) {
		switch (value) {
		case MAIN_QUERY_VALUE:
			return MAIN_QUERY;
		case FROM_SUBQUERY_VALUE:
			return FROM_SUBQUERY;
		case COMPLEX_FILTER_SUBQUERY_VALUE:
			return COMPLEX_FILTER_SUBQUERY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QueryType(int value, String name, String literal) {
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
