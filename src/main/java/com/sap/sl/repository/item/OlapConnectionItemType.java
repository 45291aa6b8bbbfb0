/*
 * EMF enumeration of OLAP connection item types, each with an int value, a name and a literal that
 * are all the same here. Lookups by literal, name or value run linearly over the three literals
 * and give null on no match.
 */
package com.sap.sl.repository.item;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>OlapConnectionItemType</b></em>' enumeration.
 */
public enum OlapConnectionItemType implements Enumerator {
	CUBE(0, "CUBE", "CUBE"),
	QUERY(1, "QUERY", "QUERY"),
	SYSTEM(2, "SYSTEM", "SYSTEM");

	public static final int CUBE_VALUE = 0;
	public static final int QUERY_VALUE = 1;
	public static final int SYSTEM_VALUE = 2;

	/**
	 * Declaration order matters: lookups return the first match in this order.
	 */
	private static final OlapConnectionItemType[] VALUES_ARRAY = new OlapConnectionItemType[] {CUBE, QUERY, SYSTEM};

	/**
	 * Read-only view of the literals in declaration order, for callers that list them.
	 */
	public static final List<OlapConnectionItemType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches toString, which is the literal, exactly and case-sensitively; e.g. "cube" gives
	 * null, not CUBE.
	 */
	public static OlapConnectionItemType get(String literal) {
		for (OlapConnectionItemType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	/**
	 * Since name and literal are equal for every constant, this gives the same result as
	 * get(String).
	 */
	public static OlapConnectionItemType getByName(String name) {
		for (OlapConnectionItemType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * E.g. 1 gives QUERY, and any value outside 0 to 2 gives null.
	 */
	public static OlapConnectionItemType get(int value) {
		for (OlapConnectionItemType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private OlapConnectionItemType(int value, String name, String literal) {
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

	/**
	 * Returns the literal, which is what get(String) compares against.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
