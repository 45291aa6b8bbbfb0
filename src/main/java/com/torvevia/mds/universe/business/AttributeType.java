/*
 * Enumerates the three attribute kinds. Each one carries an int value, an upper-case name and a
 * mixed-case literal. Static lookups find a constant by its literal, its name or its int, and
 * return null instead of throwing when nothing matches. toString yields the literal, so a printed
 * value fed back into get(String) gives the same constant.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>AttributeType</b></em>'.
 */
public enum AttributeType implements Enumerator {
	DISPLAY(0, "DISPLAY", "Display"),
	PRIMARY_KEY(1, "PRIMARY_KEY", "PrimaryKey"),
	FOREIGN_KEY(2, "FOREIGN_KEY", "ForeignKey");

	public static final int DISPLAY_VALUE = 0;
	public static final int PRIMARY_KEY_VALUE = 1;
	public static final int FOREIGN_KEY_VALUE = 2;

	private static final AttributeType[] VALUES_ARRAY = new AttributeType[] {
		DISPLAY,
		PRIMARY_KEY,
		FOREIGN_KEY,
	};

	public static final List<AttributeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString(), which is the literal: get("PrimaryKey") yields PRIMARY_KEY,
	 * while get("PRIMARY_KEY") yields null. A null argument also gives null, since equals(null) is
	 * false.
	 */
	public static AttributeType get(String literal) {
		for (AttributeType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AttributeType getByName(String name) {
		for (AttributeType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 2 falls through the switch and returns null.
	 */
	public static AttributeType get(int value) {
		switch (value) {
			case DISPLAY_VALUE: return DISPLAY;
			case PRIMARY_KEY_VALUE: return PRIMARY_KEY;
			case FOREIGN_KEY_VALUE: return FOREIGN_KEY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AttributeType(int value, String name, String literal) {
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
} //AttributeType
