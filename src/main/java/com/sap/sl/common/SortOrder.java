package com.sap.sl.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SortOrder</b></em>'.
 * @generated
 */
public enum SortOrder implements Enumerator {
	NONE(0, "NONE", "NONE"),
	ASCENDING(1, "ASCENDING", "ASCENDING"),
	DESCENDING(2, "DESCENDING", "DESCENDING");

	public static final int NONE_VALUE = 0;

	public static final int ASCENDING_VALUE = 1;

	public static final int DESCENDING_VALUE = 2;

	private static final SortOrder[] VALUES_ARRAY = new SortOrder[] { NONE, ASCENDING, DESCENDING };

	public static final List<SortOrder> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SortOrder get(String literal) {
		for (SortOrder result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SortOrder getByName(String name) {
		for (SortOrder result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static SortOrder get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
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

	private SortOrder(int value, String name, String literal) {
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
