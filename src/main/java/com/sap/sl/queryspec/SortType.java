package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SortType</b></em>'.
 * @generated
 */
public enum SortType implements Enumerator {
	ASCENDING(0, "ASCENDING", "ASCENDING"),
	DESCENDING(1, "DESCENDING", "DESCENDING");

	public static final int ASCENDING_VALUE = 0;

	public static final int DESCENDING_VALUE = 1;

	private static final SortType[] VALUES_ARRAY = new SortType[] { ASCENDING, DESCENDING };

	public static final List<SortType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SortType get(String literal) {
		for (SortType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SortType getByName(String name) {
		for (SortType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static SortType get(int value) {
		switch (value) {
		case ASCENDING_VALUE:
			return ASCENDING;
		case DESCENDING_VALUE:
			return DESCENDING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SortType(int value, String name, String literal) {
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
