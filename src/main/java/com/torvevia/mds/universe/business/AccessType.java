/*
 * Enumerates six access levels, each carrying an int value, an upper-case name and a capitalised
 * literal. The literal is also what toString returns. Three static lookups resolve a level by
 * literal, by name or by int value, and return null when nothing matches.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>AccessType</b></em>'.
 */
public enum AccessType implements Enumerator {
	/**
	 * Each constant holds a value, a name and a literal; the values run 0 to 5 in declaration
	 * order.
	 */
	PUBLIC(0, "PUBLIC", "Public"),
	CONTROLLED(1, "CONTROLLED", "Controlled"),
	RESTRICTED(2, "RESTRICTED", "Restricted"),
	CONFIDENTIAL(3, "CONFIDENTIAL", "Confidential"),
	PRIVATE(4, "PRIVATE", "Private"),
	UNKNOWN(5, "UNKNOWN", "Unknown");

	public static final int PUBLIC_VALUE = 0;
	public static final int CONTROLLED_VALUE = 1;
	public static final int RESTRICTED_VALUE = 2;
	public static final int CONFIDENTIAL_VALUE = 3;
	public static final int PRIVATE_VALUE = 4;
	public static final int UNKNOWN_VALUE = 5;

	/**
	 * The array order matches the declaration order and is what the string lookups scan.
	 */
	private static final AccessType[] VALUES_ARRAY = new AccessType[] {
		PUBLIC,
		CONTROLLED,
		RESTRICTED,
		CONFIDENTIAL,
		PRIVATE,
		UNKNOWN,
	};

	/**
	 * Read-only view of the array, so callers cannot reorder or replace the levels.
	 */
	public static final List<AccessType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString, that is the literal: get("Private") returns PRIVATE, while
	 * get("PRIVATE") returns null; a null argument never matches and returns null.
	 */
	public static AccessType get(String literal) {
		for (AccessType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the upper-case name instead: getByName("PRIVATE") returns PRIVATE; a null argument
	 * returns null.
	 */
	public static AccessType getByName(String name) {
		for (AccessType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Uses the *_VALUE constants: get(4) returns PRIVATE, and any value outside 0 to 5, for
	 * example 6 or -1, returns null.
	 */
	public static AccessType get(int value) {
		switch (value) {
			case PUBLIC_VALUE: return PUBLIC;
			case CONTROLLED_VALUE: return CONTROLLED;
			case RESTRICTED_VALUE: return RESTRICTED;
			case CONFIDENTIAL_VALUE: return CONFIDENTIAL;
			case PRIVATE_VALUE: return PRIVATE;
			case UNKNOWN_VALUE: return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AccessType(int value, String name, String literal) {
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
	 * Returns the literal, so get(String) and toString round-trip: get(CONTROLLED.toString()) is
	 * CONTROLLED.
	 */
	@Override
	public String toString() {
		return literal;
	}
} //AccessType
