/*
 * Enumerates four correlation types, NONE, ALL, ANY and FOREACH, with values 0 to 3, as an EMF
 * Enumerator. The lookups by literal, name or value return null when nothing matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>CorrelationType</b></em>' enumeration.
 */
public enum CorrelationType implements Enumerator {
	NONE(0, "NONE", "NONE"),
	ALL(1, "ALL", "ALL"),
	ANY(2, "ANY", "ANY"),
	FOREACH(3, "FOREACH", "FOREACH");

	/**
	 * These must equal the constructor values; for example, ANY_VALUE is 2, which is what get(2)
	 * finds on ANY.
	 */
	public static final int NONE_VALUE = 0;
	public static final int ALL_VALUE = 1;
	public static final int ANY_VALUE = 2;
	public static final int FOREACH_VALUE = 3;

	private static final CorrelationType[] VALUES_ARRAY = new CorrelationType[] {NONE, ALL, ANY, FOREACH};

	public static final List<CorrelationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which is the literal; get("FOREACH") returns FOREACH, and null
	 * input returns null.
	 */
	public static CorrelationType get(String literal) {
		for (CorrelationType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static CorrelationType getByName(String name) {
		for (CorrelationType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * A linear scan over four entries; get(4) or any negative value returns null.
	 */
	public static CorrelationType get(int value) {
		for (CorrelationType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private CorrelationType(int value, String name, String literal) {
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
