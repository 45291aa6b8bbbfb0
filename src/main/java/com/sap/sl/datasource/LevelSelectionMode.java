/*
 * Enumerates two level selection modes, DEPTH with value 0 and COMPLEX with value 1, as an EMF
 * Enumerator. The static lookups scan both constants and return null when neither matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>LevelSelectionMode</b></em>' enumeration.
 */
public enum LevelSelectionMode implements Enumerator {
	DEPTH(0, "DEPTH", "DEPTH"),
	COMPLEX(1, "COMPLEX", "COMPLEX");

	/**
	 * Each must equal its constant's constructor value so that get(int) and switch code agree.
	 */
	public static final int DEPTH_VALUE = 0;
	public static final int COMPLEX_VALUE = 1;

	private static final LevelSelectionMode[] VALUES_ARRAY = new LevelSelectionMode[] {DEPTH, COMPLEX};

	public static final List<LevelSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * get("DEPTH") returns DEPTH; a lower-case string or null returns null, because equals is
	 * case-sensitive.
	 */
	public static LevelSelectionMode get(String literal) {
		for (LevelSelectionMode result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static LevelSelectionMode getByName(String name) {
		for (LevelSelectionMode result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * Only 0 and 1 map to constants; every other int returns null.
	 */
	public static LevelSelectionMode get(int value) {
		for (LevelSelectionMode result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private LevelSelectionMode(int value, String name, String literal) {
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
	 * Returns the literal, which is the text get(String) matches against.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
