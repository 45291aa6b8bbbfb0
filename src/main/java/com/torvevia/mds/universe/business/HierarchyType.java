/*
 * Enumerates the level-based, value-based and calendar hierarchy kinds, valued 0 to 2. Each
 * constant stores its value, name and literal. Lookups by literal, name or int scan or switch over
 * the three and return null on a miss. toString returns the literal.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>HierarchyType</b></em>'.
 */
public enum HierarchyType implements Enumerator {
	LEVEL_BASED(0, "LEVEL_BASED", "LevelBased"),
	VALUE_BASED(1, "VALUE_BASED", "ValueBased"),
	CALENDAR(2, "CALENDAR", "Calendar");

	public static final int LEVEL_BASED_VALUE = 0;
	public static final int VALUE_BASED_VALUE = 1;
	public static final int CALENDAR_VALUE = 2;

	/**
	 * Kept in the same order as the constants; the string lookups return the first match in this
	 * order.
	 */
	private static final HierarchyType[] VALUES_ARRAY = new HierarchyType[] {
		LEVEL_BASED,
		VALUE_BASED,
		CALENDAR,
	};

	public static final List<HierarchyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Example: get("ValueBased") returns VALUE_BASED, while get("VALUE_BASED") returns null
	 * because only literals are compared.
	 */
	public static HierarchyType get(String literal) {
		for (HierarchyType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static HierarchyType getByName(String name) {
		for (HierarchyType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Negative or larger ints return null.
	 */
	public static HierarchyType get(int value) {
		switch (value) {
			case LEVEL_BASED_VALUE: return LEVEL_BASED;
			case VALUE_BASED_VALUE: return VALUE_BASED;
			case CALENDAR_VALUE: return CALENDAR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private HierarchyType(int value, String name, String literal) {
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
} //HierarchyType
