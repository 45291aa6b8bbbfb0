/*
 * Enumerates the three input kinds a column can have: no input, mandatory or optional. Each
 * constant carries an int value, a name and a literal, which are the same text here. The static
 * lookups map a literal, a name or an int back to its constant and return null when nothing
 * matches, so callers must check the result for null.
 */
package com.sap.datafederator.designerV3.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The input kind of a column: no input, a value the caller must give, or one it may give.
 */
public enum InputColumnType implements Enumerator {
	NO_INPUT(0, "NO_INPUT", "NO_INPUT"),
	MANDATORY(1, "MANDATORY", "MANDATORY"),
	OPTIONAL(2, "OPTIONAL", "OPTIONAL");

	public static final int NO_INPUT_VALUE = 0;
	public static final int MANDATORY_VALUE = 1;
	public static final int OPTIONAL_VALUE = 2;

	/**
	 * Kept in declaration order, so the lookups test NO_INPUT first. VALUES wraps this array in a
	 * read-only list, so outside code cannot reorder or replace its entries.
	 */
	private static final InputColumnType[] VALUES_ARRAY =
		new InputColumnType[] {
			NO_INPUT,
			MANDATORY,
			OPTIONAL,
		};

	public static final List<InputColumnType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so get("MANDATORY") yields MANDATORY.
	 * A null or unknown literal falls through the loop and yields null.
	 */
	public static InputColumnType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InputColumnType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static InputColumnType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InputColumnType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the *_VALUE constants, so get(2) gives OPTIONAL, while any other number, such as
	 * 3 or -1, gives null.
	 */
	public static InputColumnType get(int value) {
		switch (value) {
			case NO_INPUT_VALUE: return NO_INPUT;
			case MANDATORY_VALUE: return MANDATORY;
			case OPTIONAL_VALUE: return OPTIONAL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private InputColumnType(int value, String name, String literal) {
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
} //InputColumnType
