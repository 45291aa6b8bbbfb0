/*
 * Enumerates the line styles a BorderStyle can use: four solid, three dotted and two double
 * variants plus NO_LINE, each with a matching int value, name and literal. BorderStyleImpl uses
 * SOLID_LINE1 as its default and stores it whenever null is assigned.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the format model: <em><b>LineType</b></em>.
 */
public enum LineType implements Enumerator {
	SOLID_LINE1(0, "SolidLine1", "SolidLine1"),
	SOLID_LINE2(1, "SolidLine2", "SolidLine2"),
	SOLID_LINE3(2, "SolidLine3", "SolidLine3"),
	SOLID_LINE4(3, "SolidLine4", "SolidLine4"),
	DOTTED_LINE1(4, "DottedLine1", "DottedLine1"),
	DOTTED_LINE2(5, "DottedLine2", "DottedLine2"),
	DOTTED_LINE3(6, "DottedLine3", "DottedLine3"),
	DOUBLE_LINE1(7, "DoubleLine1", "DoubleLine1"),
	DOUBLE_LINE2(8, "DoubleLine2", "DoubleLine2"),
	NO_LINE(9, "NoLine", "NoLine");

	/**
	 * Values 0 to 9 follow declaration order; NO_LINE is 9, not 0, so a value of 0 means
	 * SOLID_LINE1.
	 */
	public static final int SOLID_LINE1_VALUE = 0;
	public static final int SOLID_LINE2_VALUE = 1;
	public static final int SOLID_LINE3_VALUE = 2;
	public static final int SOLID_LINE4_VALUE = 3;
	public static final int DOTTED_LINE1_VALUE = 4;
	public static final int DOTTED_LINE2_VALUE = 5;
	public static final int DOTTED_LINE3_VALUE = 6;
	public static final int DOUBLE_LINE1_VALUE = 7;
	public static final int DOUBLE_LINE2_VALUE = 8;
	public static final int NO_LINE_VALUE = 9;

	private static final LineType[] VALUES_ARRAY = new LineType[] {SOLID_LINE1, SOLID_LINE2, SOLID_LINE3, SOLID_LINE4, DOTTED_LINE1, DOTTED_LINE2, DOTTED_LINE3, DOUBLE_LINE1, DOUBLE_LINE2, NO_LINE};

	/**
	 * Unmodifiable view over VALUES_ARRAY; changes made through it throw
	 * UnsupportedOperationException.
	 */
	public static final List<LineType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal exactly: get("NoLine") returns NO_LINE, while get("NO_LINE") returns
	 * null because the constant's Java name differs from its literal.
	 */
	public static LineType get(String literal) {
		for (LineType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	/**
	 * Name and literal are spelled alike for every constant, so this returns the same result as
	 * get(String).
	 */
	public static LineType getByName(String name) {
		for (LineType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * get(9) returns NO_LINE; values below 0 or above 9 return null.
	 */
	public static LineType get(int value) {
		for (LineType result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private LineType(int value, String name, String literal) {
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
