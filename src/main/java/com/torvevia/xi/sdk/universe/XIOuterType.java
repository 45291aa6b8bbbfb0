/*
 * Enumerates the outer types a join can take: OuterNone, OuterLeft, OuterRight and OuterFull,
 * valued 0 to 3, each with the same name and literal. get(String), getByName and get(int) all
 * search the fixed array and give null for a key they cannot match.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the XI universe model: <em><b>XIOuterType</b></em>.
 */
public enum XIOuterType implements Enumerator {
	OUTER_NONE(0, "OuterNone", "OuterNone"),
	OUTER_LEFT(1, "OuterLeft", "OuterLeft"),
	OUTER_RIGHT(2, "OuterRight", "OuterRight"),
	OUTER_FULL(3, "OuterFull", "OuterFull");

	public static final int OUTER_NONE_VALUE = 0;
	public static final int OUTER_LEFT_VALUE = 1;
	public static final int OUTER_RIGHT_VALUE = 2;
	public static final int OUTER_FULL_VALUE = 3;

	/**
	 * The array follows value order, so VALUES.indexOf(c) equals c.getValue() for every constant.
	 */
	private static final XIOuterType[] VALUES_ARRAY = new XIOuterType[] {OUTER_NONE, OUTER_LEFT, OUTER_RIGHT, OUTER_FULL};

	public static final List<XIOuterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matching on the literal is exact and case-sensitive, so "OuterLeft" matches and "outerleft"
	 * does not.
	 */
	public static XIOuterType get(String literal) {
		for (XIOuterType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static XIOuterType getByName(String name) {
		for (XIOuterType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * For example, get(2) is OUTER_RIGHT and get(-1) is null.
	 */
	public static XIOuterType get(int value) {
		for (XIOuterType result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XIOuterType(int value, String name, String literal) {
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
