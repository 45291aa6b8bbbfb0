/*
 * Enumerates the horizontal placements used by AlignmentFormat, each with an int value, a name and
 * a literal that share the same spelling. The lookups scan VALUES_ARRAY in declaration order and
 * return null when nothing matches.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the format model: <em><b>HorizontalAlignmentType</b></em>.
 */
public enum HorizontalAlignmentType implements Enumerator {
	GENERAL(0, "General", "General"),
	LEFT(1, "Left", "Left"),
	CENTER(2, "Center", "Center"),
	RIGHT(3, "Right", "Right"),
	JUSTIFY(4, "Justify", "Justify");

	/**
	 * Values 0 to 4 follow declaration order, and get(int) matches against them.
	 */
	public static final int GENERAL_VALUE = 0;
	public static final int LEFT_VALUE = 1;
	public static final int CENTER_VALUE = 2;
	public static final int RIGHT_VALUE = 3;
	public static final int JUSTIFY_VALUE = 4;

	private static final HorizontalAlignmentType[] VALUES_ARRAY = new HorizontalAlignmentType[] {GENERAL, LEFT, CENTER, RIGHT, JUSTIFY};

	/**
	 * Unmodifiable view; any attempt to change it throws UnsupportedOperationException.
	 */
	public static final List<HorizontalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive literal match: get("Justify") returns JUSTIFY, get("justify") returns
	 * null.
	 */
	public static HorizontalAlignmentType get(String literal) {
		for (HorizontalAlignmentType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static HorizontalAlignmentType getByName(String name) {
		for (HorizontalAlignmentType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * get(2) returns CENTER; any value outside 0 to 4 returns null.
	 */
	public static HorizontalAlignmentType get(int value) {
		for (HorizontalAlignmentType result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private HorizontalAlignmentType(int value, String name, String literal) {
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
