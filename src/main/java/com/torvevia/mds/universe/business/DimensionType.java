/*
 * Enumerates eleven dimension kinds, from REGULAR through the calendar units CAL_YEAR to CAL_DAY,
 * valued 0 to 10. Each constant stores its value, name and literal. Lookups by literal, name or
 * int return null when nothing matches. toString returns the literal, so printing and get(String)
 * round-trip.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>DimensionType</b></em>'.
 */
public enum DimensionType implements Enumerator {
	REGULAR(0, "REGULAR", "Regular"),
	TEXT(1, "TEXT", "Text"),
	UNIT(2, "UNIT", "Unit"),
	TIME_UNIT(3, "TIME_UNIT", "TimeUnit"),
	CURRENCY(4, "CURRENCY", "Currency"),
	CAL_YEAR(5, "CAL_YEAR", "CalYear"),
	CAL_SEMESTER(6, "CAL_SEMESTER", "CalSemester"),
	CAL_QUARTER(7, "CAL_QUARTER", "CalQuarter"),
	CAL_MONTH(8, "CAL_MONTH", "CalMonth"),
	CAL_WEEK(9, "CAL_WEEK", "CalWeek"),
	CAL_DAY(10, "CAL_DAY", "CalDay");

	public static final int REGULAR_VALUE = 0;
	public static final int TEXT_VALUE = 1;
	public static final int UNIT_VALUE = 2;
	public static final int TIME_UNIT_VALUE = 3;
	public static final int CURRENCY_VALUE = 4;
	public static final int CAL_YEAR_VALUE = 5;
	public static final int CAL_SEMESTER_VALUE = 6;
	public static final int CAL_QUARTER_VALUE = 7;
	public static final int CAL_MONTH_VALUE = 8;
	public static final int CAL_WEEK_VALUE = 9;
	public static final int CAL_DAY_VALUE = 10;

	/**
	 * Listed in constant order, so index i holds the type whose value is i. The two string lookups
	 * scan this array linearly.
	 */
	private static final DimensionType[] VALUES_ARRAY = new DimensionType[] {
		REGULAR,
		TEXT,
		UNIT,
		TIME_UNIT,
		CURRENCY,
		CAL_YEAR,
		CAL_SEMESTER,
		CAL_QUARTER,
		CAL_MONTH,
		CAL_WEEK,
		CAL_DAY,
	};

	/**
	 * Read-only view over VALUES_ARRAY; any write through it throws UnsupportedOperationException.
	 */
	public static final List<DimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares literals: get("CalMonth") returns CAL_MONTH, but the constant name "CAL_MONTH"
	 * returns null. A null argument also returns null, since equals(null) is false.
	 */
	public static DimensionType get(String literal) {
		for (DimensionType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DimensionType getByName(String name) {
		for (DimensionType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 10, such as 11 or -1, match no case and give null.
	 */
	public static DimensionType get(int value) {
		switch (value) {
			case REGULAR_VALUE: return REGULAR;
			case TEXT_VALUE: return TEXT;
			case UNIT_VALUE: return UNIT;
			case TIME_UNIT_VALUE: return TIME_UNIT;
			case CURRENCY_VALUE: return CURRENCY;
			case CAL_YEAR_VALUE: return CAL_YEAR;
			case CAL_SEMESTER_VALUE: return CAL_SEMESTER;
			case CAL_QUARTER_VALUE: return CAL_QUARTER;
			case CAL_MONTH_VALUE: return CAL_MONTH;
			case CAL_WEEK_VALUE: return CAL_WEEK;
			case CAL_DAY_VALUE: return CAL_DAY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DimensionType(int value, String name, String literal) {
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
	 * Returns the literal, not the constant name, so get(type.toString()) gives type back.
	 */
	@Override
	public String toString() {
		return literal;
	}
} //DimensionType
