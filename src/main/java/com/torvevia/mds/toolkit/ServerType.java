/*
 * EMF enumerator with two literals, each carrying an int value, a name and a literal, which here
 * are the same text. The static lookups scan VALUES_ARRAY. get(String) compares the literal as
 * returned by toString, getByName compares the name, and both return null when nothing matches.
 */
package com.torvevia.mds.toolkit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ServerType</b></em>'.
 */
public enum ServerType implements Enumerator {
	CMS(0, "CMS", "CMS"),
	MSU(1, "MSU", "MSU");

	public static final int CMS_VALUE = 0;
	public static final int MSU_VALUE = 1;

	/**
	 * The order must follow the int values, since get(int) uses the value as the array index.
	 */
	private static final ServerType[] VALUES_ARRAY = new ServerType[] {CMS, MSU};

	/**
	 * A read-only list view, so callers cannot change the set of literals.
	 */
	public static final List<ServerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ServerType get(String literal) {
		for (ServerType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static ServerType getByName(String name) {
		for (ServerType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	public static ServerType get(int value) {
		// Out-of-range values, such as -1 or 2, return null instead of throwing.
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private ServerType(int value, String name, String literal) {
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
