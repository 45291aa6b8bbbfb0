/*
 * Enumerates the fifteen data types a business object can carry, NUMERIC through UNKNOWN, as an
 * EMF Enumerator with int values 0 to 14. BusinessObject.getDataType returns one of these, and the
 * static get methods turn stored text or numbers back into constants by a linear scan. Each
 * constant's value equals its declaration position, and its name and literal are the same text.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>DataType</b></em>' enumeration.
 */
public enum DataType implements Enumerator {
	NUMERIC(0, "NUMERIC", "NUMERIC"),
	STRING(1, "STRING", "STRING"),
	DATE(2, "DATE", "DATE"),
	DATE_TIME(3, "DATE_TIME", "DATE_TIME"),
	BOOLEAN(4, "BOOLEAN", "BOOLEAN"),
	BLOB(5, "BLOB", "BLOB"),
	CALENDAR_DATE(6, "CALENDAR_DATE", "CALENDAR_DATE"),
	/**
	 * DATA_UNKNOWN (value 7) and UNKNOWN (value 14) are distinct constants, so a test for one
	 * never matches the other.
	 */
	DATA_UNKNOWN(7, "DATA_UNKNOWN", "DATA_UNKNOWN"),
	KEY_STRING(8, "KEY_STRING", "KEY_STRING"),
	LONG_TEXT(9, "LONG_TEXT", "LONG_TEXT"),
	MEMBER(10, "MEMBER", "MEMBER"),
	PERCENT(11, "PERCENT", "PERCENT"),
	TEXT(12, "TEXT", "TEXT"),
	TIME(13, "TIME", "TIME"),
	UNKNOWN(14, "UNKNOWN", "UNKNOWN");

	/**
	 * These must stay equal to the constructor arguments above, because get(int) and any switch on
	 * getValue() compare against them.
	 */
	public static final int NUMERIC_VALUE = 0;
	public static final int STRING_VALUE = 1;
	public static final int DATE_VALUE = 2;
	public static final int DATE_TIME_VALUE = 3;
	public static final int BOOLEAN_VALUE = 4;
	public static final int BLOB_VALUE = 5;
	public static final int CALENDAR_DATE_VALUE = 6;
	public static final int DATA_UNKNOWN_VALUE = 7;
	public static final int KEY_STRING_VALUE = 8;
	public static final int LONG_TEXT_VALUE = 9;
	public static final int MEMBER_VALUE = 10;
	public static final int PERCENT_VALUE = 11;
	public static final int TEXT_VALUE = 12;
	public static final int TIME_VALUE = 13;
	public static final int UNKNOWN_VALUE = 14;

	/**
	 * This array sets the order of VALUES and the scan order of the lookups. Every value and
	 * literal is distinct, so the order does not change which constant a lookup finds.
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] {NUMERIC, STRING, DATE, DATE_TIME, BOOLEAN, BLOB, CALENDAR_DATE, DATA_UNKNOWN, KEY_STRING, LONG_TEXT, MEMBER, PERCENT, TEXT, TIME, UNKNOWN};

	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * get("DATE_TIME") returns DATE_TIME, while get("DATETIME"), a lower-case string or null
	 * returns null.
	 */
	public static DataType get(String literal) {
		for (DataType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static DataType getByName(String name) {
		for (DataType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * get(12) returns TEXT; any value of 15 or more, or below 0, returns null.
	 */
	public static DataType get(int value) {
		for (DataType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private DataType(int value, String name, String literal) {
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
