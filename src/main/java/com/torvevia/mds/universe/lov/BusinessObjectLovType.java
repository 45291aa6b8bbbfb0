/*
 * Enumerates the two kinds of business-object list of values, each with an int value, an
 * upper-case name and a display literal. Three static lookups map back to a constant by literal,
 * by name or by int, and each returns null when nothing matches.
 */
package com.torvevia.mds.universe.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>BusinessObjectLovType</b></em>'.
 */
public enum BusinessObjectLovType implements Enumerator {
	QUERY(0, "QUERY", "Query"),
	HIERARCHICAL(1, "HIERARCHICAL", "Hierarchical");

	/**
	 * These ints must equal the values given to the constants above, since get(int) switches on
	 * them.
	 */
	public static final int QUERY_VALUE = 0;
	public static final int HIERARCHICAL_VALUE = 1;

	private static final BusinessObjectLovType[] VALUES_ARRAY = new BusinessObjectLovType[] {
		QUERY,
		HIERARCHICAL,
	};

	public static final List<BusinessObjectLovType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal through toString and is case-sensitive: "Query" gives QUERY, while
	 * "QUERY" gives null.
	 */
	public static BusinessObjectLovType get(String literal) {
		for (BusinessObjectLovType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static BusinessObjectLovType getByName(String name) {
		for (BusinessObjectLovType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any other int, such as 2, returns null.
	 */
	public static BusinessObjectLovType get(int value) {
		switch (value) {
			case QUERY_VALUE: return QUERY;
			case HIERARCHICAL_VALUE: return HIERARCHICAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private BusinessObjectLovType(int value, String name, String literal) {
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
} //BusinessObjectLovType
