/*
 * Two-member enumeration whose constants each carry an int value, a name and a display literal,
 * with a lookup by each of the three. Lookups scan or index a private array kept in declaration
 * order and return null instead of throwing when nothing matches. toString yields the literal, so
 * converting to text and back goes through the same string.
 */
package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberSelectionMode</b></em>'.
 */
public enum MemberSelectionMode implements Enumerator {
	ANY(0, "ANY", "Any"),
	LEAF(1, "LEAF", "Leaf");

	public static final int ANY_VALUE = 0;
	public static final int LEAF_VALUE = 1;

	private static final MemberSelectionMode[] VALUES_ARRAY = new MemberSelectionMode[] {ANY, LEAF};

	public static final List<MemberSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString, which is the literal, so "Any" finds ANY but "ANY" returns null; a
	 * null argument also falls through to null.
	 */
	public static MemberSelectionMode get(String literal) {
		for (MemberSelectionMode result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static MemberSelectionMode getByName(String name) {
		for (MemberSelectionMode result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	public static MemberSelectionMode get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberSelectionMode(int value, String name, String literal) {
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
