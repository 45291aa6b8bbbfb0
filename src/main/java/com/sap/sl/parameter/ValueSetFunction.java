package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ValueSetFunction</b></em>'.
 * @generated
 */
public enum ValueSetFunction implements Enumerator {
	MEMBER(0, "MEMBER", "MEMBER"),
	CHILDREN(1, "CHILDREN", "CHILDREN"),
	DESCENDANTS(2, "DESCENDANTS", "DESCENDANTS");

	public static final int MEMBER_VALUE = 0;

	public static final int CHILDREN_VALUE = 1;

	public static final int DESCENDANTS_VALUE = 2;

	private static final ValueSetFunction[] VALUES_ARRAY = new ValueSetFunction[] { MEMBER, CHILDREN, DESCENDANTS };

	public static final List<ValueSetFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ValueSetFunction get(String literal) {
		for (ValueSetFunction result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ValueSetFunction getByName(String name) {
		for (ValueSetFunction result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ValueSetFunction get(int value) {
		switch (value) {
		case MEMBER_VALUE:
			return MEMBER;
		case CHILDREN_VALUE:
			return CHILDREN;
		case DESCENDANTS_VALUE:
			return DESCENDANTS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ValueSetFunction(int value, String name, String literal) {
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
