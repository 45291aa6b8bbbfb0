/*
 * EMF enumeration of the two ways a browse search matches its pattern. Each constant carries an
 * integer value, a name and a literal string, and here the name and literal are identical. The
 * three static lookups scan the fixed array linearly and return null instead of throwing when
 * nothing matches.
 */
package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>SapBwBrowsingFindMethod</b></em>' enumeration.
 */
public enum SapBwBrowsingFindMethod implements Enumerator {
	BY_DESCRIPTION(0, "BY_DESCRIPTION", "BY_DESCRIPTION"),
	BY_TECHNICAL_NAME(1, "BY_TECHNICAL_NAME", "BY_TECHNICAL_NAME");

	public static final int BY_DESCRIPTION_VALUE = 0;
	public static final int BY_TECHNICAL_NAME_VALUE = 1;

	private static final SapBwBrowsingFindMethod[] VALUES_ARRAY = new SapBwBrowsingFindMethod[] {BY_DESCRIPTION, BY_TECHNICAL_NAME};

	public static final List<SapBwBrowsingFindMethod> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which returns the literal. A null or unknown literal matches nothing
	 * and yields null, and matching is case-sensitive, so "by_description" returns null.
	 */
	public static SapBwBrowsingFindMethod get(String literal) {
		for (SapBwBrowsingFindMethod result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static SapBwBrowsingFindMethod getByName(String name) {
		for (SapBwBrowsingFindMethod result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * Example: get(1) returns BY_TECHNICAL_NAME, while get(2) falls through the loop and returns
	 * null.
	 */
	public static SapBwBrowsingFindMethod get(int value) {
		for (SapBwBrowsingFindMethod result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SapBwBrowsingFindMethod(int value, String name, String literal) {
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
