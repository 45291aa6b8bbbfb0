package com.sap.sl.member;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberPropertyName</b></em>'.
 * @generated
 */
public enum MemberPropertyName implements Enumerator {
	CODE(0, "CODE", "CODE");

	public static final int CODE_VALUE = 0;

	private static final MemberPropertyName[] VALUES_ARRAY = new MemberPropertyName[] { CODE };

	public static final List<MemberPropertyName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MemberPropertyName get(String literal) {
		for (MemberPropertyName result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MemberPropertyName getByName(String name) {
		for (MemberPropertyName result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static MemberPropertyName get(int value) {
		switch (value) {
		case CODE_VALUE:
			return CODE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberPropertyName(int value, String name, String literal) {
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
