/*
 * Enumerates three security outcomes as an EMF Enumerator, each carrying an int value, an
 * upper-case name and a mixed-case literal; the static lookups search by literal, by name or by
 * value and return null when nothing matches.
 */
package com.torvevia.mds.toolkit.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Status</b></em>'.
 */
public enum Status implements Enumerator {
	ALL_GRANTED(0, "ALL_GRANTED", "All_Granted"),
	ALL_DENIED(1, "ALL_DENIED", "All_Denied"),
	NOT_ALL(2, "NOT_ALL", "Not_All");

	public static final int ALL_GRANTED_VALUE = 0;
	public static final int ALL_DENIED_VALUE = 1;
	public static final int NOT_ALL_VALUE = 2;

	/**
	 * Ordered so that each constant sits at the index equal to its value, which get(int) relies
	 * on.
	 */
	private static final Status[] VALUES_ARRAY = new Status[] {ALL_GRANTED, ALL_DENIED, NOT_ALL};

	public static final List<Status> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so "All_Granted" finds ALL_GRANTED but
	 * "ALL_GRANTED" returns null.
	 */
	public static Status get(String literal) {
		for (Status result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static Status getByName(String name) {
		for (Status result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * Out-of-range values return null instead of throwing, so get(3) and get(-1) are both null.
	 */
	public static Status get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private Status(int value, String name, String literal) {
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
