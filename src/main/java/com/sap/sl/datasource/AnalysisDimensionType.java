/*
 * Lists the kinds an analysis dimension can have. Each kind has an integer value, a name and a
 * literal, and lookup methods map each of those back to the constant.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>AnalysisDimensionType</b></em>' enumeration.
 */
public enum AnalysisDimensionType implements Enumerator {
	STANDARD(0, "STANDARD", "STANDARD"),
	TIME(1, "TIME", "TIME"),
	CHANNEL(2, "CHANNEL", "CHANNEL"),
	CURRENCY(3, "CURRENCY", "CURRENCY"),
	CUSTOMER(4, "CUSTOMER", "CUSTOMER"),
	EMPLOYEE(5, "EMPLOYEE", "EMPLOYEE"),
	GEOGRAPHY(6, "GEOGRAPHY", "GEOGRAPHY"),
	ORGANIZATION(7, "ORGANIZATION", "ORGANIZATION"),
	PRODUCT(8, "PRODUCT", "PRODUCT");

	/**
	 * Each _VALUE constant equals the value given to its constant's constructor, so it can serve
	 * as a switch case on getValue().
	 */
	public static final int STANDARD_VALUE = 0;
	public static final int TIME_VALUE = 1;
	public static final int CHANNEL_VALUE = 2;
	public static final int CURRENCY_VALUE = 3;
	public static final int CUSTOMER_VALUE = 4;
	public static final int EMPLOYEE_VALUE = 5;
	public static final int GEOGRAPHY_VALUE = 6;
	public static final int ORGANIZATION_VALUE = 7;
	public static final int PRODUCT_VALUE = 8;

	/**
	 * Declaration order matches the values 0 to 8, so VALUES.get(v) is the same constant as get(v)
	 * whenever v is in that range.
	 */
	private static final AnalysisDimensionType[] VALUES_ARRAY = new AnalysisDimensionType[] {STANDARD, TIME, CHANNEL, CURRENCY, CUSTOMER, EMPLOYEE, GEOGRAPHY, ORGANIZATION, PRODUCT};

	public static final List<AnalysisDimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AnalysisDimensionType get(String literal) {
		// Compares with toString, which returns the literal. Literals equal the names here, so
		// this and getByName agree. A null or unknown string gives null, because equals runs on
		// the constant.
		for (AnalysisDimensionType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static AnalysisDimensionType getByName(String name) {
		for (AnalysisDimensionType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	public static AnalysisDimensionType get(int value) {
		// Scans VALUES_ARRAY for an equal value: get(6) returns GEOGRAPHY, and any value outside 0
		// to 8 returns null.
		for (AnalysisDimensionType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private AnalysisDimensionType(int value, String name, String literal) {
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
