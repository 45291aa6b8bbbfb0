package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AttributeType</b></em>'.
 * @generated
 */
public enum AttributeType implements Enumerator {
	REGULAR(0, "REGULAR", "REGULAR"),
	DISPLAY(1, "DISPLAY", "DISPLAY"),
	UNIQUE_NAME(2, "UNIQUE_NAME", "UNIQUE_NAME"),
	PRIMARY_KEY(3, "PRIMARY_KEY", "PRIMARY_KEY"),
	FOREIGN_KEY(4, "FOREIGN_KEY", "FOREIGN_KEY"),
	DIMENSION_PROPERTY(5, "DIMENSION_PROPERTY", "DIMENSION_PROPERTY"),
	CURRENCY(6, "CURRENCY", "CURRENCY"),
	UNIT(7, "UNIT", "UNIT"),
	SCALING_FACTOR(8, "SCALING_FACTOR", "SCALING_FACTOR"),
	FORMATTED_VALUE(9, "FORMATTED_VALUE", "FORMATTED_VALUE");

	public static final int REGULAR_VALUE = 0;

	public static final int DISPLAY_VALUE = 1;

	public static final int UNIQUE_NAME_VALUE = 2;

	public static final int PRIMARY_KEY_VALUE = 3;

	public static final int FOREIGN_KEY_VALUE = 4;

	public static final int DIMENSION_PROPERTY_VALUE = 5;

	public static final int CURRENCY_VALUE = 6;

	public static final int UNIT_VALUE = 7;

	public static final int SCALING_FACTOR_VALUE = 8;

	public static final int FORMATTED_VALUE_VALUE = 9;

	private static final AttributeType[] VALUES_ARRAY = new AttributeType[] { REGULAR, DISPLAY, UNIQUE_NAME, PRIMARY_KEY, FOREIGN_KEY, DIMENSION_PROPERTY, CURRENCY, UNIT, SCALING_FACTOR, FORMATTED_VALUE };

	public static final List<AttributeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AttributeType get(String literal) {
		for (AttributeType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AttributeType getByName(String name) {
		for (AttributeType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static AttributeType get(int value) {
		switch (value) {
		case REGULAR_VALUE:
			return REGULAR;
		case DISPLAY_VALUE:
			return DISPLAY;
		case UNIQUE_NAME_VALUE:
			return UNIQUE_NAME;
		case PRIMARY_KEY_VALUE:
			return PRIMARY_KEY;
		case FOREIGN_KEY_VALUE:
			return FOREIGN_KEY;
		case DIMENSION_PROPERTY_VALUE:
			return DIMENSION_PROPERTY;
		case CURRENCY_VALUE:
			return CURRENCY;
		case UNIT_VALUE:
			return UNIT;
		case SCALING_FACTOR_VALUE:
			return SCALING_FACTOR;
		case FORMATTED_VALUE_VALUE:
			return FORMATTED_VALUE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AttributeType(int value, String name, String literal) {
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
