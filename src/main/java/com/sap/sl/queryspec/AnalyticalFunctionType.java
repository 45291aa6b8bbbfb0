package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AnalyticalFunctionType</b></em>'.
 * @generated
 */
public enum AnalyticalFunctionType implements Enumerator {
	TOP(0, "TOP", "TOP"),
	BOTTOM(1, "BOTTOM", "BOTTOM"),
	TOP_PERCENT(2, "TOP_PERCENT", "TOP_PERCENT"),
	BOTTOM_PERCENT(3, "BOTTOM_PERCENT", "BOTTOM_PERCENT");

	public static final int TOP_VALUE = 0;

	public static final int BOTTOM_VALUE = 1;

	public static final int TOP_PERCENT_VALUE = 2;

	public static final int BOTTOM_PERCENT_VALUE = 3;

	private static final AnalyticalFunctionType[] VALUES_ARRAY = new AnalyticalFunctionType[] { TOP, BOTTOM, TOP_PERCENT, BOTTOM_PERCENT };

	public static final List<AnalyticalFunctionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AnalyticalFunctionType get(String literal) {
		for (AnalyticalFunctionType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AnalyticalFunctionType getByName(String name) {
		for (AnalyticalFunctionType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static AnalyticalFunctionType get(int value) {
		switch (value) {
		case TOP_VALUE:
			return TOP;
		case BOTTOM_VALUE:
			return BOTTOM;
		case TOP_PERCENT_VALUE:
			return TOP_PERCENT;
		case BOTTOM_PERCENT_VALUE:
			return BOTTOM_PERCENT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AnalyticalFunctionType(int value, String name, String literal) {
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
