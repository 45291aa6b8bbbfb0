package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>JoinType</b></em>'.
 * @generated
 */
public enum JoinType implements Enumerator {
	NONE(0, "NONE", "NONE"),
	INNER(1, "INNER", "INNER");

	public static final int NONE_VALUE = 0;

	public static final int INNER_VALUE = 1;

	private static final JoinType[] VALUES_ARRAY = new JoinType[] { NONE, INNER };

	public static final List<JoinType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static JoinType get(String literal) {
		for (JoinType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JoinType getByName(String name) {
		for (JoinType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static JoinType get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case INNER_VALUE:
			return INNER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JoinType(int value, String name, String literal) {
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
