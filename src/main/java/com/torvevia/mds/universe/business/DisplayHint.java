/*
 * Lists three display hints, each with an int value, a constant-style name and a mixed-case
 * literal. The three static lookups return null on a miss, and toString gives the literal.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>DisplayHint</b></em>'.
 */
public enum DisplayHint implements Enumerator {
	NONE(0, "NONE", "None"),
	HTML(1, "HTML", "Html"),
	LINK(2, "LINK", "Link");

	public static final int NONE_VALUE = 0;
	public static final int HTML_VALUE = 1;
	public static final int LINK_VALUE = 2;

	private static final DisplayHint[] VALUES_ARRAY = new DisplayHint[] {
		NONE,
		HTML,
		LINK,
	};

	public static final List<DisplayHint> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans by literal with equals, so the match is exact and case-sensitive: "Html" returns HTML,
	 * while "html" returns null.
	 */
	public static DisplayHint get(String literal) {
		for (DisplayHint result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares the upper-case name instead, so getByName("LINK") returns LINK.
	 */
	public static DisplayHint getByName(String name) {
		for (DisplayHint result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0, 1 and 2 map to a hint; every other int returns null.
	 */
	public static DisplayHint get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case HTML_VALUE: return HTML;
			case LINK_VALUE: return LINK;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DisplayHint(int value, String name, String literal) {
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
} //DisplayHint
