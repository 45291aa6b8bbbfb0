/*
 * Enumerates four member selection modes, ANY, LEAF, DRILL and COMPLEX, with values 0 to 3, as an
 * EMF Enumerator; DataProviderCapability stores one as its list-of-values selection mode. The
 * lookups scan VALUES_ARRAY and return null on no match.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>MemberSelectionMode</b></em>' enumeration.
 */
public enum MemberSelectionMode implements Enumerator {
	/**
	 * These constants share names with CorrelationType.ANY and LevelSelectionMode.COMPLEX but are
	 * separate types; each enum's lookups return only its own constants.
	 */
	ANY(0, "ANY", "ANY"),
	LEAF(1, "LEAF", "LEAF"),
	DRILL(2, "DRILL", "DRILL"),
	COMPLEX(3, "COMPLEX", "COMPLEX");

	/**
	 * Each must stay equal to its constant's constructor value, for get(int) and for switch
	 * labels.
	 */
	public static final int ANY_VALUE = 0;
	public static final int LEAF_VALUE = 1;
	public static final int DRILL_VALUE = 2;
	public static final int COMPLEX_VALUE = 3;

	private static final MemberSelectionMode[] VALUES_ARRAY = new MemberSelectionMode[] {ANY, LEAF, DRILL, COMPLEX};

	public static final List<MemberSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * get("LEAF") returns LEAF; unmatched text, including null, returns null.
	 */
	public static MemberSelectionMode get(String literal) {
		for (MemberSelectionMode result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static MemberSelectionMode getByName(String name) {
		for (MemberSelectionMode result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * get(2) returns DRILL, while get(4) returns null.
	 */
	public static MemberSelectionMode get(int value) {
		for (MemberSelectionMode result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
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
