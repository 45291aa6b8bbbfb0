/*
 * Enumerates how a table is displayed: expanded, joins only, or collapsed. Each constant has an
 * integer value plus a name and a literal, which are identical here. The static lookups map stored
 * forms back to constants by literal, by name, or by integer value.
 */
package com.torvevia.mds.datafoundation.view;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>TableState</b></em>'.
 */
public enum TableState implements Enumerator {
	EXPANDED(0, "EXPANDED", "EXPANDED"),
	JOINS_ONLY(1, "JOINS_ONLY", "JOINS_ONLY"),
	COLLAPSED(2, "COLLAPSED", "COLLAPSED");

	public static final int EXPANDED_VALUE = 0;
	public static final int JOINS_ONLY_VALUE = 1;
	public static final int COLLAPSED_VALUE = 2;

	/**
	 * Kept in value order so get(int) can index it directly, for example get(1) returns
	 * JOINS_ONLY.
	 */
	private static final TableState[] VALUES_ARRAY = new TableState[] {EXPANDED, JOINS_ONLY, COLLAPSED};

	public static final List<TableState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static TableState get(String literal) {
		for (TableState result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		// Unknown text returns null rather than throwing. So does a null literal, since
		// equals(null) is false.
		return null;
	}

	public static TableState getByName(String name) {
		for (TableState result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	public static TableState get(int value) {
		// Values outside 0..2, such as -1 or 3, return null.
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private TableState(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
