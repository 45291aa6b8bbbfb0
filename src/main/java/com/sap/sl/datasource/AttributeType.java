/*
 * Lists the roles an attribute can play. Each role has an integer value, a name and a literal, and
 * lookup methods map each of those back to the constant.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>AttributeType</b></em>' enumeration.
 */
public enum AttributeType implements Enumerator {
	REGULAR(0, "REGULAR", "REGULAR"),
	CURRENCY(1, "CURRENCY", "CURRENCY"),
	DIMENSION_PROPERTY(2, "DIMENSION_PROPERTY", "DIMENSION_PROPERTY"),
	DISPLAY(3, "DISPLAY", "DISPLAY"),
	FOREIGN_KEY(4, "FOREIGN_KEY", "FOREIGN_KEY"),
	FORMATTED_VALUE(5, "FORMATTED_VALUE", "FORMATTED_VALUE"),
	PRIMARY_KEY(6, "PRIMARY_KEY", "PRIMARY_KEY"),
	SCALING_FACTOR(7, "SCALING_FACTOR", "SCALING_FACTOR"),
	UNIT(8, "UNIT", "UNIT");

	public static final int REGULAR_VALUE = 0;
	public static final int CURRENCY_VALUE = 1;
	public static final int DIMENSION_PROPERTY_VALUE = 2;
	public static final int DISPLAY_VALUE = 3;
	public static final int FOREIGN_KEY_VALUE = 4;
	/**
	 * The usual _VALUE suffix is added to FORMATTED_VALUE, which doubles the word; it holds 5.
	 */
	public static final int FORMATTED_VALUE_VALUE = 5;
	public static final int PRIMARY_KEY_VALUE = 6;
	public static final int SCALING_FACTOR_VALUE = 7;
	public static final int UNIT_VALUE = 8;

	/**
	 * Declaration order matches the values 0 to 8, so VALUES.get(v) and get(v) give the same
	 * constant for v in that range.
	 */
	private static final AttributeType[] VALUES_ARRAY = new AttributeType[] {REGULAR, CURRENCY, DIMENSION_PROPERTY, DISPLAY, FOREIGN_KEY, FORMATTED_VALUE, PRIMARY_KEY, SCALING_FACTOR, UNIT};

	public static final List<AttributeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AttributeType get(String literal) {
		// Comparison is exact and case-sensitive: get("PRIMARY_KEY") returns PRIMARY_KEY, while
		// get("primary_key") or get(null) returns null.
		for (AttributeType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static AttributeType getByName(String name) {
		for (AttributeType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	public static AttributeType get(int value) {
		// Scans by value, for example get(7) returns SCALING_FACTOR; unknown values return null.
		for (AttributeType result : VALUES_ARRAY) if (result.getValue() == value) return result;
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

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
