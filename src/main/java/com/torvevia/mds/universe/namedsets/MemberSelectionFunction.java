/*
 * Lists the ways members are picked relative to a given member. Each constant has an int value, an
 * upper-case name and a capitalized literal. Lookups go by literal, by name or by value, and all
 * of them return null when nothing matches.
 */
package com.torvevia.mds.universe.namedsets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>MemberSelectionFunction</b></em>'.
 */
public enum MemberSelectionFunction implements Enumerator {
	SELF(0, "SELF", "Self"),
	SIBLINGS(1, "SIBLINGS", "Siblings"),
	CHILDREN(2, "CHILDREN", "Children"),
	DESCENDANTS(3, "DESCENDANTS", "Descendants"),
	PARENT(4, "PARENT", "Parent"),
	ANCESTORS(5, "ANCESTORS", "Ancestors"),
	INTERVAL(6, "INTERVAL", "Interval");

	public static final int SELF_VALUE = 0;
	public static final int SIBLINGS_VALUE = 1;
	public static final int CHILDREN_VALUE = 2;
	public static final int DESCENDANTS_VALUE = 3;
	public static final int PARENT_VALUE = 4;
	public static final int ANCESTORS_VALUE = 5;
	public static final int INTERVAL_VALUE = 6;

	/**
	 * The order follows the int values, so VALUES.get(i) holds the constant whose value is i.
	 */
	private static final MemberSelectionFunction[] VALUES_ARRAY = new MemberSelectionFunction[] {
		SELF,
		SIBLINGS,
		CHILDREN,
		DESCENDANTS,
		PARENT,
		ANCESTORS,
		INTERVAL,
	};

	public static final List<MemberSelectionFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal, since toString returns it: get("Children") gives CHILDREN, while
	 * get("CHILDREN") gives null. A null argument also gives null.
	 */
	public static MemberSelectionFunction get(String literal) {
		for (MemberSelectionFunction result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on the upper-case name, so getByName("CHILDREN") gives CHILDREN.
	 */
	public static MemberSelectionFunction getByName(String name) {
		for (MemberSelectionFunction result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 6, such as 7 or -1, gives null.
	 */
	public static MemberSelectionFunction get(int value) {
		switch (value) {
			case SELF_VALUE: return SELF;
			case SIBLINGS_VALUE: return SIBLINGS;
			case CHILDREN_VALUE: return CHILDREN;
			case DESCENDANTS_VALUE: return DESCENDANTS;
			case PARENT_VALUE: return PARENT;
			case ANCESTORS_VALUE: return ANCESTORS;
			case INTERVAL_VALUE: return INTERVAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MemberSelectionFunction(int value, String name, String literal) {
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
	 * Returns the literal rather than the constant name, which is what get(String) relies on.
	 */
	@Override
	public String toString() {
		return literal;
	}
} //MemberSelectionFunction
