/*
 * Enumerates the two browsing-session states as EMF enumerator literals. Each constant carries an
 * integer value, a name and a literal, which are identical text here. The static lookups scan
 * VALUES_ARRAY and return null on any miss, and RegularFactoryImpl uses get(String) to parse
 * stored text. toString returns the literal, which makes parsing and writing symmetric: "OPENED"
 * reads back as OPENED.
 */
package com.sap.sl.olap.regular;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>RegularOlapBrowsingSessionState</b></em>' enumeration.
 */
public enum RegularOlapBrowsingSessionState implements Enumerator {
	OPENED(0, "OPENED", "OPENED"),
	CLOSED(1, "CLOSED", "CLOSED");

	public static final int OPENED_VALUE = 0;
	public static final int CLOSED_VALUE = 1;

	private static final RegularOlapBrowsingSessionState[] VALUES_ARRAY = new RegularOlapBrowsingSessionState[] {OPENED, CLOSED};

	/**
	 * A read-only view; add or set calls on it fail with UnsupportedOperationException.
	 */
	public static final List<RegularOlapBrowsingSessionState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static RegularOlapBrowsingSessionState get(String literal) {
		// Matches on toString, which is the literal; a null or unknown text such as "OPEN" yields
		// null rather than an exception.
		for (RegularOlapBrowsingSessionState result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static RegularOlapBrowsingSessionState getByName(String name) {
		for (RegularOlapBrowsingSessionState result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	public static RegularOlapBrowsingSessionState get(int value) {
		// Linear scan over both constants; any value other than 0 or 1 gives null.
		for (RegularOlapBrowsingSessionState result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private RegularOlapBrowsingSessionState(int value, String name, String literal) {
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
