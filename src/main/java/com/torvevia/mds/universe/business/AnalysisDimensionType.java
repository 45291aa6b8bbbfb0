/*
 * Enumerates nine analysis dimension types: STANDARD plus business categories such as time,
 * geography, customer, product, organization, employee, currency and channel. Each constant
 * carries an int value, an upper-case name and a capitalised literal, and toString returns the
 * literal. Static lookups turn a literal, a name or an int back into a constant, and return null
 * for unknown input.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>AnalysisDimensionType</b></em>'.
 */
public enum AnalysisDimensionType implements Enumerator {
	/**
	 * Values 0 to 8 follow declaration order; STANDARD is value 0.
	 */
	STANDARD(0, "STANDARD", "Standard"),
	TIME(1, "TIME", "Time"),
	GEOGRAPHY(2, "GEOGRAPHY", "Geography"),
	CUSTOMER(3, "CUSTOMER", "Customer"),
	PRODUCT(4, "PRODUCT", "Product"),
	ORGANIZATION(5, "ORGANIZATION", "Organization"),
	EMPLOYEE(6, "EMPLOYEE", "Employee"),
	CURRENCY(7, "CURRENCY", "Currency"),
	CHANNEL(8, "CHANNEL", "Channel");

	public static final int STANDARD_VALUE = 0;
	public static final int TIME_VALUE = 1;
	public static final int GEOGRAPHY_VALUE = 2;
	public static final int CUSTOMER_VALUE = 3;
	public static final int PRODUCT_VALUE = 4;
	public static final int ORGANIZATION_VALUE = 5;
	public static final int EMPLOYEE_VALUE = 6;
	public static final int CURRENCY_VALUE = 7;
	public static final int CHANNEL_VALUE = 8;

	/**
	 * The string lookups walk this array in order and return the first constant that matches.
	 */
	private static final AnalysisDimensionType[] VALUES_ARRAY = new AnalysisDimensionType[] {
		STANDARD,
		TIME,
		GEOGRAPHY,
		CUSTOMER,
		PRODUCT,
		ORGANIZATION,
		EMPLOYEE,
		CURRENCY,
		CHANNEL,
	};

	/**
	 * Read-only list over the array, so the order and content cannot be changed through it.
	 */
	public static final List<AnalysisDimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Looks up by literal through toString: get("Geography") returns GEOGRAPHY, get("GEOGRAPHY")
	 * returns null, and null input returns null.
	 */
	public static AnalysisDimensionType get(String literal) {
		for (AnalysisDimensionType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Looks up by the upper-case name: getByName("CURRENCY") returns CURRENCY, and a literal such
	 * as "Currency" returns null.
	 */
	public static AnalysisDimensionType getByName(String name) {
		for (AnalysisDimensionType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps the int value back to a constant: get(1) returns TIME, and 9 or any negative number
	 * returns null.
	 */
	public static AnalysisDimensionType get(int value) {
		switch (value) {
			case STANDARD_VALUE: return STANDARD;
			case TIME_VALUE: return TIME;
			case GEOGRAPHY_VALUE: return GEOGRAPHY;
			case CUSTOMER_VALUE: return CUSTOMER;
			case PRODUCT_VALUE: return PRODUCT;
			case ORGANIZATION_VALUE: return ORGANIZATION;
			case EMPLOYEE_VALUE: return EMPLOYEE;
			case CURRENCY_VALUE: return CURRENCY;
			case CHANNEL_VALUE: return CHANNEL;
		}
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

	/**
	 * Printing a type shows its literal, for example "Organization", which get(String) accepts
	 * back.
	 */
	@Override
	public String toString() {
		return literal;
	}
} //AnalysisDimensionType
