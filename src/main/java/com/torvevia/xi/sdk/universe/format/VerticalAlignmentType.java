/*
 * Enumerates the three vertical placements used by AlignmentFormat, each with a matching int
 * value, name and literal. The lookups return null instead of throwing when nothing matches.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the format model: <em><b>VerticalAlignmentType</b></em>.
 */
public enum VerticalAlignmentType implements Enumerator {
	TOP(0, "Top", "Top"),
	CENTER(1, "Center", "Center"),
	BOTTOM(2, "Bottom", "Bottom");

	/**
	 * Values 0 to 2 follow declaration order; CENTER here is 1, whereas
	 * HorizontalAlignmentType.CENTER is 2.
	 */
	public static final int TOP_VALUE = 0;
	public static final int CENTER_VALUE = 1;
	public static final int BOTTOM_VALUE = 2;

	private static final VerticalAlignmentType[] VALUES_ARRAY = new VerticalAlignmentType[] {TOP, CENTER, BOTTOM};

	public static final List<VerticalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact literal match: get("Bottom") returns BOTTOM, while "bottom" or null returns null.
	 */
	public static VerticalAlignmentType get(String literal) {
		for (VerticalAlignmentType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static VerticalAlignmentType getByName(String name) {
		for (VerticalAlignmentType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * get(1) returns CENTER; values outside 0 to 2 return null.
	 */
	public static VerticalAlignmentType get(int value) {
		for (VerticalAlignmentType result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private VerticalAlignmentType(int value, String name, String literal) {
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
