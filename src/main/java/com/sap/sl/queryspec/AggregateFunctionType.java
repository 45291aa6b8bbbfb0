package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AggregateFunctionType</b></em>'.
 * @generated
 */
public enum AggregateFunctionType implements Enumerator {
	NONE(0, "NONE", "NONE"),
	SUM(1, "SUM", "SUM"),
	COUNT(2, "COUNT", "COUNT"),
	AVERAGE(3, "AVERAGE", "AVERAGE"),
	MIN(4, "MIN", "MIN"),
	MAX(5, "MAX", "MAX");

	public static final int NONE_VALUE = 0;

	public static final int SUM_VALUE = 1;

	public static final int COUNT_VALUE = 2;

	public static final int AVERAGE_VALUE = 3;

	public static final int MIN_VALUE = 4;

	public static final int MAX_VALUE = 5;

	private static final AggregateFunctionType[] VALUES_ARRAY = new AggregateFunctionType[] { NONE, SUM, COUNT, AVERAGE, MIN, MAX };

	public static final List<AggregateFunctionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AggregateFunctionType get(String literal) {
		for (AggregateFunctionType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AggregateFunctionType getByName(String name) {
		for (AggregateFunctionType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static AggregateFunctionType get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case SUM_VALUE:
			return SUM;
		case COUNT_VALUE:
			return COUNT;
		case AVERAGE_VALUE:
			return AVERAGE;
		case MIN_VALUE:
			return MIN;
		case MAX_VALUE:
			return MAX;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AggregateFunctionType(int value, String name, String literal) {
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
