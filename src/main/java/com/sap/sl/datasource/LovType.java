/*
 * Enumerates six kinds of list of values, NONE through STATIC with values 0 to 5, as an EMF
 * Enumerator. Both Lov and BusinessObject expose one through getLovType, and the static lookups
 * return null on no match.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>LovType</b></em>' enumeration.
 */
public enum LovType implements Enumerator {
	/**
	 * NONE is a real constant with value 0, distinct from the Java null that the get methods
	 * return when nothing matches.
	 */
	NONE(0, "NONE", "NONE"),
	BUSINESS_OBJECT(1, "BUSINESS_OBJECT", "BUSINESS_OBJECT"),
	BUSINESS_QUERY(2, "BUSINESS_QUERY", "BUSINESS_QUERY"),
	DATASOURCE(3, "DATASOURCE", "DATASOURCE"),
	SQL_QUERY(4, "SQL_QUERY", "SQL_QUERY"),
	STATIC(5, "STATIC", "STATIC");

	/**
	 * These must equal the constructor values; get(int) compares getValue() against the same
	 * numbers.
	 */
	public static final int NONE_VALUE = 0;
	public static final int BUSINESS_OBJECT_VALUE = 1;
	public static final int BUSINESS_QUERY_VALUE = 2;
	public static final int DATASOURCE_VALUE = 3;
	public static final int SQL_QUERY_VALUE = 4;
	public static final int STATIC_VALUE = 5;

	private static final LovType[] VALUES_ARRAY = new LovType[] {NONE, BUSINESS_OBJECT, BUSINESS_QUERY, DATASOURCE, SQL_QUERY, STATIC};

	public static final List<LovType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * get("SQL_QUERY") returns SQL_QUERY; unknown text, or null, returns null.
	 */
	public static LovType get(String literal) {
		for (LovType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static LovType getByName(String name) {
		for (LovType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * get(5) returns STATIC, while get(6) returns null.
	 */
	public static LovType get(int value) {
		for (LovType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private LovType(int value, String name, String literal) {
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
