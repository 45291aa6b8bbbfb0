/*
 * Enumerates the four data source kinds, each carrying an int value plus a name and a literal that
 * hold the same text, and looks them up by literal, by name or by value. Each lookup scans the
 * fixed array in declaration order and returns null when nothing matches, including for a null
 * argument, so callers must check the result.
 */
package com.sap.sl.datasourceinfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>DataSourceType</b></em>' enumeration.
 */
public enum DataSourceType implements Enumerator {
	DIRECT_ACCESS(0, "DIRECT_ACCESS", "DIRECT_ACCESS"),
	DSL(1, "DSL", "DSL"),
	EXT(2, "EXT", "EXT"),
	PQUERY(3, "PQUERY", "PQUERY");

	public static final int DIRECT_ACCESS_VALUE = 0;
	public static final int DSL_VALUE = 1;
	public static final int EXT_VALUE = 2;
	public static final int PQUERY_VALUE = 3;

	private static final DataSourceType[] VALUES_ARRAY = new DataSourceType[] {DIRECT_ACCESS, DSL, EXT, PQUERY};

	public static final List<DataSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DataSourceType get(String literal) {
		// Matches on toString(), which returns the literal, so get("PQUERY") gives PQUERY while
		// get("pquery") gives null because equals is case-sensitive.
		for (DataSourceType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static DataSourceType getByName(String name) {
		for (DataSourceType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	public static DataSourceType get(int value) {
		for (DataSourceType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private DataSourceType(int value, String name, String literal) {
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
