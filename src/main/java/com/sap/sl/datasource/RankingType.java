/*
 * Four ranking kinds, coded 0 to 3 in declaration order, with each name equal to its literal. The
 * static lookups scan the values and return null for anything unmatched.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>RankingType</b></em>' enumeration.
 */
public enum RankingType implements Enumerator {
	TOP(0, "TOP", "TOP"),
	BOTTOM(1, "BOTTOM", "BOTTOM"),
	TOP_PERCENT(2, "TOP_PERCENT", "TOP_PERCENT"),
	BOTTOM_PERCENT(3, "BOTTOM_PERCENT", "BOTTOM_PERCENT");

	public static final int TOP_VALUE = 0;
	public static final int BOTTOM_VALUE = 1;
	public static final int TOP_PERCENT_VALUE = 2;
	public static final int BOTTOM_PERCENT_VALUE = 3;

	/**
	 * VALUES wraps this array unmodifiably, so callers cannot reorder or replace the constants
	 * through it.
	 */
	private static final RankingType[] VALUES_ARRAY = new RankingType[] {TOP, BOTTOM, TOP_PERCENT, BOTTOM_PERCENT};

	public static final List<RankingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal via toString(); get("top") is null, while get("TOP") is
	 * TOP.
	 */
	public static RankingType get(String literal) {
		for (RankingType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static RankingType getByName(String name) {
		for (RankingType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * Codes 0 to 3 map to TOP, BOTTOM, TOP_PERCENT and BOTTOM_PERCENT; get(4) is null.
	 */
	public static RankingType get(int value) {
		for (RankingType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private RankingType(int value, String name, String literal) {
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
