/*
 * Enumerates the derived-date kinds that a business object carries through
 * XIBOObject.getDerivedDateType: NoDerivedDate, Year, Quarter, Month, Week and Day, numbered 0 to
 * 5. Each constant's value, name and literal are fixed in its constructor call. The three static
 * lookups search VALUES_ARRAY in order and return null rather than throw when nothing matches.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * An enumeration of the XI universe model: <em><b>XIDerivedDateType</b></em>.
 */
public enum XIDerivedDateType implements Enumerator {
	NO_DERIVED_DATE(0, "NoDerivedDate", "NoDerivedDate"),
	YEAR(1, "Year", "Year"),
	QUARTER(2, "Quarter", "Quarter"),
	MONTH(3, "Month", "Month"),
	WEEK(4, "Week", "Week"),
	DAY(5, "Day", "Day");

	public static final int NO_DERIVED_DATE_VALUE = 0;
	public static final int YEAR_VALUE = 1;
	public static final int QUARTER_VALUE = 2;
	public static final int MONTH_VALUE = 3;
	public static final int WEEK_VALUE = 4;
	public static final int DAY_VALUE = 5;

	/**
	 * The array follows value order, so VALUES.get(n) has value n for n from 0 to 5.
	 */
	private static final XIDerivedDateType[] VALUES_ARRAY = new XIDerivedDateType[] {NO_DERIVED_DATE, YEAR, QUARTER, MONTH, WEEK, DAY};

	public static final List<XIDerivedDateType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static XIDerivedDateType get(String literal) {
		for (XIDerivedDateType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	/**
	 * For example, "NoDerivedDate" returns NO_DERIVED_DATE, and a null name returns null because
	 * equals(null) is false.
	 */
	public static XIDerivedDateType getByName(String name) {
		for (XIDerivedDateType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	/**
	 * A linear scan rather than an array index, so an out-of-range value such as 9 yields null
	 * instead of throwing.
	 */
	public static XIDerivedDateType get(int value) {
		for (XIDerivedDateType result : VALUES_ARRAY) {
			if (result.getValue() == value) return result;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XIDerivedDateType(int value, String name, String literal) {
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
