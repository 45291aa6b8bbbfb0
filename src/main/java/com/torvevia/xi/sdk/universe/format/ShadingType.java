/*
 * Enumerates the shading patterns a ShadingFormat can use: eight Mixed levels, six dark and six
 * light line, grid and mesh patterns, and two gradients. Each constant carries an int value, a
 * name and a literal with identical spelling. The static lookups walk VALUES_ARRAY in declaration
 * order and return null when nothing matches, which leaves it to callers such as
 * FormatFactoryImpl.createFromString to reject the input.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the format model: <em><b>ShadingType</b></em>.
 */
public enum ShadingType implements Enumerator {
	MIXED0(0, "Mixed0", "Mixed0"),
	MIXED100(1, "Mixed100", "Mixed100"),
	MIXED75(2, "Mixed75", "Mixed75"),
	MIXED50(3, "Mixed50", "Mixed50"),
	MIXED25(4, "Mixed25", "Mixed25"),
	MIXED12(5, "Mixed12", "Mixed12"),
	MIXED6(6, "Mixed6", "Mixed6"),
	MIXED3(7, "Mixed3", "Mixed3"),
	DARK_HORIZONTAL(8, "DarkHorizontal", "DarkHorizontal"),
	DARK_VERTICAL(9, "DarkVertical", "DarkVertical"),
	DARK_DIAGONAL_LOW(10, "DarkDiagonalLow", "DarkDiagonalLow"),
	DARK_DIAGONAL_HIGH(11, "DarkDiagonalHigh", "DarkDiagonalHigh"),
	DARK_GRID(12, "DarkGrid", "DarkGrid"),
	DARK_MESH(13, "DarkMesh", "DarkMesh"),
	LIGHT_HORIZONTAL(14, "LightHorizontal", "LightHorizontal"),
	LIGHT_VERTICAL(15, "LightVertical", "LightVertical"),
	LIGHT_DIAGONAL_LOW(16, "LightDiagonalLow", "LightDiagonalLow"),
	LIGHT_DIAGONAL_HIGH(17, "LightDiagonalHigh", "LightDiagonalHigh"),
	LIGHT_GRID(18, "LightGrid", "LightGrid"),
	LIGHT_MESH(19, "LightMesh", "LightMesh"),
	HORIZONTAL_GRADIENT(20, "HorizontalGradient", "HorizontalGradient"),
	VERTICAL_GRADIENT(21, "VerticalGradient", "VerticalGradient");

	/**
	 * The Mixed values do not follow the number in their names: MIXED0 is 0, but MIXED100 is 1 and
	 * MIXED75 is 2. Read each value from this table rather than deriving it from the name.
	 */
	public static final int MIXED0_VALUE = 0;
	public static final int MIXED100_VALUE = 1;
	public static final int MIXED75_VALUE = 2;
	public static final int MIXED50_VALUE = 3;
	public static final int MIXED25_VALUE = 4;
	public static final int MIXED12_VALUE = 5;
	public static final int MIXED6_VALUE = 6;
	public static final int MIXED3_VALUE = 7;
	public static final int DARK_HORIZONTAL_VALUE = 8;
	public static final int DARK_VERTICAL_VALUE = 9;
	public static final int DARK_DIAGONAL_LOW_VALUE = 10;
	public static final int DARK_DIAGONAL_HIGH_VALUE = 11;
	public static final int DARK_GRID_VALUE = 12;
	public static final int DARK_MESH_VALUE = 13;
	public static final int LIGHT_HORIZONTAL_VALUE = 14;
	public static final int LIGHT_VERTICAL_VALUE = 15;
	public static final int LIGHT_DIAGONAL_LOW_VALUE = 16;
	public static final int LIGHT_DIAGONAL_HIGH_VALUE = 17;
	public static final int LIGHT_GRID_VALUE = 18;
	public static final int LIGHT_MESH_VALUE = 19;
	public static final int HORIZONTAL_GRADIENT_VALUE = 20;
	public static final int VERTICAL_GRADIENT_VALUE = 21;

	/**
	 * Must list every constant in value order; the lookups search only this array, so a constant
	 * left out here could never be found by get or getByName.
	 */
	private static final ShadingType[] VALUES_ARRAY = new ShadingType[] {MIXED0, MIXED100, MIXED75, MIXED50, MIXED25, MIXED12, MIXED6, MIXED3, DARK_HORIZONTAL, DARK_VERTICAL, DARK_DIAGONAL_LOW, DARK_DIAGONAL_HIGH, DARK_GRID, DARK_MESH, LIGHT_HORIZONTAL, LIGHT_VERTICAL, LIGHT_DIAGONAL_LOW, LIGHT_DIAGONAL_HIGH, LIGHT_GRID, LIGHT_MESH, HORIZONTAL_GRADIENT, VERTICAL_GRADIENT};

	/**
	 * Unmodifiable view over the array above; attempts to change it throw
	 * UnsupportedOperationException.
	 */
	public static final List<ShadingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive literal match: get("DarkGrid") returns DARK_GRID, while get("DARK_GRID")
	 * returns null, and get(null) returns null because equals(null) is false.
	 */
	public static ShadingType get(String literal) {
		for (ShadingType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	/**
	 * Matches on the name instead of the literal; since both are spelled alike here, the two
	 * lookups always agree.
	 */
	public static ShadingType getByName(String name) {
		for (ShadingType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * Linear scan over 22 entries: get(21) returns VERTICAL_GRADIENT, and get(22) returns null.
	 */
	public static ShadingType get(int value) {
		for (ShadingType result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ShadingType(int value, String name, String literal) {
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

	/**
	 * Returns the literal, which is the form FormatFactoryImpl.convertToString writes and
	 * get(String) reads back.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
