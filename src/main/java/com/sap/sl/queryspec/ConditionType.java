package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ConditionType</b></em>'.
 * @generated
 */
public enum ConditionType implements Enumerator {
	COMPARISON(0, "COMPARISON", "COMPARISON"),
	RANK(1, "RANK", "RANK"),
	PERCENTRANK(2, "PERCENTRANK", "PERCENTRANK"),
	PREDEFINED(3, "PREDEFINED", "PREDEFINED"),
	SUBQUERY(4, "SUBQUERY", "SUBQUERY");

	public static final int COMPARISON_VALUE = 0;

	public static final int RANK_VALUE = 1;

	public static final int PERCENTRANK_VALUE = 2;

	public static final int PREDEFINED_VALUE = 3;

	public static final int SUBQUERY_VALUE = 4;

	private static final ConditionType[] VALUES_ARRAY = new ConditionType[] { COMPARISON, RANK, PERCENTRANK, PREDEFINED, SUBQUERY };

	public static final List<ConditionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ConditionType get(String literal) {
		for (ConditionType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ConditionType getByName(String name) {
		for (ConditionType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ConditionType get(int value) {
		switch (value) {
		case COMPARISON_VALUE:
			return COMPARISON;
		case RANK_VALUE:
			return RANK;
		case PERCENTRANK_VALUE:
			return PERCENTRANK;
		case PREDEFINED_VALUE:
			return PREDEFINED;
		case SUBQUERY_VALUE:
			return SUBQUERY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ConditionType(int value, String name, String literal) {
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
