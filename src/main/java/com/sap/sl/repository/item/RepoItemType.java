/*
 * EMF enumeration of repository item kinds: a DSL universe, an OLAP connection or a PQuery. Each
 * constant's value, name and literal are fixed in the constructor; lookups scan the three
 * constants and return null when nothing matches.
 */
package com.sap.sl.repository.item;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>RepoItemType</b></em>' enumeration.
 */
public enum RepoItemType implements Enumerator {
	DSL_UNIVERSE(0, "DSL_UNIVERSE", "DSL_UNIVERSE"),
	OLAP_CONNECTION(1, "OLAP_CONNECTION", "OLAP_CONNECTION"),
	PQUERY(2, "PQUERY", "PQUERY");

	public static final int DSL_UNIVERSE_VALUE = 0;
	public static final int OLAP_CONNECTION_VALUE = 1;
	public static final int PQUERY_VALUE = 2;

	/**
	 * Lookup order is the order of this array, which follows the declarations.
	 */
	private static final RepoItemType[] VALUES_ARRAY = new RepoItemType[] {DSL_UNIVERSE, OLAP_CONNECTION, PQUERY};

	/**
	 * Unmodifiable, so callers can't change the list of constants.
	 */
	public static final List<RepoItemType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compared against toString, which is the literal; the comparison is exact and case-sensitive,
	 * and null never matches.
	 */
	public static RepoItemType get(String literal) {
		for (RepoItemType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	/**
	 * Names equal literals here, so this agrees with get(String).
	 */
	public static RepoItemType getByName(String name) {
		for (RepoItemType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * E.g. 2 gives PQUERY; values below 0 or above 2 give null.
	 */
	public static RepoItemType get(int value) {
		for (RepoItemType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private RepoItemType(int value, String name, String literal) {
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
	 * Gives the literal, not the constant's Java name; both happen to be the same here.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
