/*
 * EMF enumeration of the two BW source kinds, INFO_PROVIDER with value 0 and INFO_QUERY with value
 * 1, each with matching name and literal text. Lookups scan the private array and return null when
 * the literal, name or value is unknown.
 */
package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>SapBwSourceType</b></em>' enumeration.
 */
public enum SapBwSourceType implements Enumerator {
	INFO_PROVIDER(0, "INFO_PROVIDER", "INFO_PROVIDER"),
	INFO_QUERY(1, "INFO_QUERY", "INFO_QUERY");

	public static final int INFO_PROVIDER_VALUE = 0;
	public static final int INFO_QUERY_VALUE = 1;

	private static final SapBwSourceType[] VALUES_ARRAY = new SapBwSourceType[] {INFO_PROVIDER, INFO_QUERY};

	public static final List<SapBwSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Uses toString, which returns the literal. Null input is harmless because equals(null) is
	 * false, so get(null) returns null.
	 */
	public static SapBwSourceType get(String literal) {
		for (SapBwSourceType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static SapBwSourceType getByName(String name) {
		for (SapBwSourceType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * Example: get(1) returns INFO_QUERY, and get(-1) returns null.
	 */
	public static SapBwSourceType get(int value) {
		for (SapBwSourceType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SapBwSourceType(int value, String name, String literal) {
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
