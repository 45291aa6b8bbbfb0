package com.sap.sl.member;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberType</b></em>'.
 * @generated
 */
public enum MemberType implements Enumerator {
	MEMBER(0, "MEMBER", "MEMBER"),
	FORMULA(1, "FORMULA", "FORMULA"),
	LITERAL_MEMBER(2, "LITERAL_MEMBER", "LITERAL_MEMBER"),
	UNDEFINED(3, "UNDEFINED", "UNDEFINED");

	public static final int MEMBER_VALUE = 0;

	public static final int FORMULA_VALUE = 1;

	public static final int LITERAL_MEMBER_VALUE = 2;

	public static final int UNDEFINED_VALUE = 3;

	private static final MemberType[] VALUES_ARRAY = new MemberType[] { MEMBER, FORMULA, LITERAL_MEMBER, UNDEFINED };

	public static final List<MemberType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MemberType get(String literal) {
		for (MemberType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MemberType getByName(String name) {
		for (MemberType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static MemberType get(int value) {
		switch (value) {
		case MEMBER_VALUE:
			return MEMBER;
		case FORMULA_VALUE:
			return FORMULA;
		case LITERAL_MEMBER_VALUE:
			return LITERAL_MEMBER;
		case UNDEFINED_VALUE:
			return UNDEFINED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberType(int value, String name, String literal) {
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
