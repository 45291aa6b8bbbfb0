package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RangeSign</b></em>'.
 * @generated
 */
public enum RangeSign implements Enumerator {
	INCLUDING(0, "INCLUDING", "INCLUDING"),
	EXCLUDING(1, "EXCLUDING", "EXCLUDING");

	public static final int INCLUDING_VALUE = 0;

	public static final int EXCLUDING_VALUE = 1;

	private static final RangeSign[] VALUES_ARRAY = new RangeSign[] { INCLUDING, EXCLUDING };

	public static final List<RangeSign> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static RangeSign get(String literal) {
		for (RangeSign result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static RangeSign getByName(String name) {
		for (RangeSign result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static RangeSign get(int value) {
		switch (value) {
		case INCLUDING_VALUE:
			return INCLUDING;
		case EXCLUDING_VALUE:
			return EXCLUDING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RangeSign(int value, String name, String literal) {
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
