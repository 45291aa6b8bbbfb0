package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberSelectionMode</b></em>'.
 * @generated
 */
public enum MemberSelectionMode implements Enumerator {
	ANY(0, "ANY", "ANY"),
	LEAF(1, "LEAF", "LEAF"),
	DRILL(2, "DRILL", "DRILL"),
	COMPLEX(3, "COMPLEX", "COMPLEX");

	public static final int ANY_VALUE = 0;

	public static final int LEAF_VALUE = 1;

	public static final int DRILL_VALUE = 2;

	public static final int COMPLEX_VALUE = 3;

	private static final MemberSelectionMode[] VALUES_ARRAY = new MemberSelectionMode[] { ANY, LEAF, DRILL, COMPLEX };

	public static final List<MemberSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MemberSelectionMode get(String literal) {
		for (MemberSelectionMode result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MemberSelectionMode getByName(String name) {
		for (MemberSelectionMode result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static MemberSelectionMode get(int value) {
		switch (value) {
		case ANY_VALUE:
			return ANY;
		case LEAF_VALUE:
			return LEAF;
		case DRILL_VALUE:
			return DRILL;
		case COMPLEX_VALUE:
			return COMPLEX;
		}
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

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
