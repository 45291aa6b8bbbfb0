package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ValueObjectType</b></em>'.
 * @generated
 */
public enum ValueObjectType implements Enumerator {
	FLAT(0, "FLAT", "FLAT"),
	HIERARCHICAL(1, "HIERARCHICAL", "HIERARCHICAL");

	public static final int FLAT_VALUE = 0;

	public static final int HIERARCHICAL_VALUE = 1;

	private static final ValueObjectType[] VALUES_ARRAY = new ValueObjectType[] { FLAT, HIERARCHICAL };

	public static final List<ValueObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ValueObjectType get(String literal) {
		for (ValueObjectType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ValueObjectType getByName(String name) {
		for (ValueObjectType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ValueObjectType get(int value) {
		switch (value) {
		case FLAT_VALUE:
			return FLAT;
		case HIERARCHICAL_VALUE:
			return HIERARCHICAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ValueObjectType(int value, String name, String literal) {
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
