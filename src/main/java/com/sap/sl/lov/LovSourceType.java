package com.sap.sl.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LovSourceType</b></em>'.
 * @generated
 */
public enum LovSourceType implements Enumerator {
	UNIVERSE(0, "UNIVERSE", "UNIVERSE"),
	SAP_BW_VARIABLE(1, "SAP_BW_VARIABLE", "SAP_BW_VARIABLE");

	public static final int UNIVERSE_VALUE = 0;

	public static final int SAP_BW_VARIABLE_VALUE = 1;

	private static final LovSourceType[] VALUES_ARRAY = new LovSourceType[] { UNIVERSE, SAP_BW_VARIABLE };

	public static final List<LovSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static LovSourceType get(String literal) {
		for (LovSourceType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static LovSourceType getByName(String name) {
		for (LovSourceType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static LovSourceType get(int value) {
		switch (value) {
		case UNIVERSE_VALUE:
			return UNIVERSE;
		case SAP_BW_VARIABLE_VALUE:
			return SAP_BW_VARIABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LovSourceType(int value, String name, String literal) {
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
