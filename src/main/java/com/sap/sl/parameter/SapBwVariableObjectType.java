package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SapBwVariableObjectType</b></em>'.
 * @generated
 */
public enum SapBwVariableObjectType implements Enumerator {
	LITERAL(0, "LITERAL", "LITERAL"),
	MEMBER(1, "MEMBER", "MEMBER"),
	HIERARCHY(2, "HIERARCHY", "HIERARCHY");

	public static final int LITERAL_VALUE = 0;

	public static final int MEMBER_VALUE = 1;

	public static final int HIERARCHY_VALUE = 2;

	private static final SapBwVariableObjectType[] VALUES_ARRAY = new SapBwVariableObjectType[] { LITERAL, MEMBER, HIERARCHY };

	public static final List<SapBwVariableObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SapBwVariableObjectType get(String literal) {
		for (SapBwVariableObjectType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SapBwVariableObjectType getByName(String name) {
		for (SapBwVariableObjectType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static SapBwVariableObjectType get(int value) {
		switch (value) {
		case LITERAL_VALUE:
			return LITERAL;
		case MEMBER_VALUE:
			return MEMBER;
		case HIERARCHY_VALUE:
			return HIERARCHY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SapBwVariableObjectType(int value, String name, String literal) {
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
