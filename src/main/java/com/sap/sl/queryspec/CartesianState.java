package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CartesianState</b></em>'.
 * @generated
 */
public enum CartesianState implements Enumerator {
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
	ACCEPTED(1, "ACCEPTED", "ACCEPTED"),
	REFUSED(2, "REFUSED", "REFUSED");

	public static final int UNKNOWN_VALUE = 0;

	public static final int ACCEPTED_VALUE = 1;

	public static final int REFUSED_VALUE = 2;

	private static final CartesianState[] VALUES_ARRAY = new CartesianState[] { UNKNOWN, ACCEPTED, REFUSED };

	public static final List<CartesianState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static CartesianState get(String literal) {
		for (CartesianState result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static CartesianState getByName(String name) {
		for (CartesianState result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static CartesianState get(int value) {
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case ACCEPTED_VALUE:
			return ACCEPTED;
		case REFUSED_VALUE:
			return REFUSED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CartesianState(int value, String name, String literal) {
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
