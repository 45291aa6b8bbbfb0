/*
 * Enumerates the three custom-sort kinds as an EMF Enumerator, with an int value, a name and a
 * literal for each constant. For every constant the name and the literal equal its Java name. The
 * static lookups scan a private array in declaration order and return null rather than throwing
 * when nothing matches, so callers must check the result.
 */
package com.sap.sl.dictionary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>CustomSortType</b></em>' enumeration.
 */
public enum CustomSortType implements Enumerator {
	NONE(0, "NONE", "NONE"),
	CUSTOM(1, "CUSTOM", "CUSTOM"),
	USER(2, "USER", "USER");

	public static final int NONE_VALUE = 0;
	public static final int CUSTOM_VALUE = 1;
	public static final int USER_VALUE = 2;

	private static final CustomSortType[] VALUES_ARRAY = new CustomSortType[] {NONE, CUSTOM, USER};

	public static final List<CustomSortType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which returns the literal; a null or unknown literal never matches and
	 * yields null.
	 */
	public static CustomSortType get(String literal) {
		for (CustomSortType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static CustomSortType getByName(String name) {
		for (CustomSortType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	public static CustomSortType get(int value) {
		for (CustomSortType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private CustomSortType(int value, String name, String literal) {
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
