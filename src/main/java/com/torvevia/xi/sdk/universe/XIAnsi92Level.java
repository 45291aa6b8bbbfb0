/*
 * Enumerates the ANSI-92 levels that a join can carry through XIJoin.getAnsi92Level: Default, From
 * and Where, valued 0 to 2, each with the same name and literal. The static lookups scan the fixed
 * array and return null when nothing matches, so callers must check the result.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the XI universe model: <em><b>XIAnsi92Level</b></em>.
 */
public enum XIAnsi92Level implements Enumerator {
	DEFAULT(0, "Default", "Default"),
	FROM(1, "From", "From"),
	WHERE(2, "Where", "Where");

	public static final int DEFAULT_VALUE = 0;
	public static final int FROM_VALUE = 1;
	public static final int WHERE_VALUE = 2;

	/**
	 * This array backs the lookups, and VALUES wraps it read-only so no element can be replaced.
	 */
	private static final XIAnsi92Level[] VALUES_ARRAY = new XIAnsi92Level[] {DEFAULT, FROM, WHERE};

	public static final List<XIAnsi92Level> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static XIAnsi92Level get(String literal) {
		for (XIAnsi92Level result : VALUES_ARRAY) {
			// Matches on toString, which returns the literal, so a null literal matches nothing
			// and gives null.
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static XIAnsi92Level getByName(String name) {
		for (XIAnsi92Level result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * For example, get(1) returns FROM and get(3) returns null.
	 */
	public static XIAnsi92Level get(int value) {
		for (XIAnsi92Level result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XIAnsi92Level(int value, String name, String literal) {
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
