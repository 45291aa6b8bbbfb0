package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>IncompatibilityType</b></em>'.
 * @generated
 */
public enum IncompatibilityType implements Enumerator {
	NONE(0, "NONE", "NONE"),
	INCOMPATIBLE(1, "INCOMPATIBLE", "INCOMPATIBLE");

	public static final int NONE_VALUE = 0;

	public static final int INCOMPATIBLE_VALUE = 1;

	private static final IncompatibilityType[] VALUES_ARRAY = new IncompatibilityType[] { NONE, INCOMPATIBLE };

	public static final List<IncompatibilityType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static IncompatibilityType get(String literal) {
		for (IncompatibilityType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static IncompatibilityType getByName(String name) {
		for (IncompatibilityType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static IncompatibilityType get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case INCOMPATIBLE_VALUE:
			return INCOMPATIBLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private IncompatibilityType(int value, String name, String literal) {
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
