/*
 * EMF enumeration of a browsing session's two states, OPENED with value 0 and CLOSED with value 1.
 * Each constant uses the same text for its name and literal, so both string lookups give the same
 * answer for the same input. All three lookups return null instead of throwing when nothing
 * matches.
 */
package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>SapBwBrowsingSessionState</b></em>' enumeration.
 */
public enum SapBwBrowsingSessionState implements Enumerator {
	OPENED(0, "OPENED", "OPENED"),
	CLOSED(1, "CLOSED", "CLOSED");

	public static final int OPENED_VALUE = 0;
	public static final int CLOSED_VALUE = 1;

	/**
	 * Backs VALUES, which is an unmodifiable view, so callers cannot alter the array through it.
	 */
	private static final SapBwBrowsingSessionState[] VALUES_ARRAY = new SapBwBrowsingSessionState[] {OPENED, CLOSED};

	public static final List<SapBwBrowsingSessionState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SapBwBrowsingSessionState get(String literal) {
		for (SapBwBrowsingSessionState result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static SapBwBrowsingSessionState getByName(String name) {
		for (SapBwBrowsingSessionState result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * Linear scan over the two constants: get(0) gives OPENED, and any value other than 0 or 1
	 * gives null.
	 */
	public static SapBwBrowsingSessionState get(int value) {
		for (SapBwBrowsingSessionState result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SapBwBrowsingSessionState(int value, String name, String literal) {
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
