package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataType</b></em>'.
 * @generated
 */
public enum DataType implements Enumerator {
	STRING(0, "STRING", "STRING"),
	NUMERIC(1, "NUMERIC", "NUMERIC"),
	DATE(2, "DATE", "DATE"),
	DATE_TIME(3, "DATE_TIME", "DATE_TIME"),
	TIME(4, "TIME", "TIME"),
	BOOLEAN(5, "BOOLEAN", "BOOLEAN"),
	LONG_TEXT(6, "LONG_TEXT", "LONG_TEXT"),
	BLOB(7, "BLOB", "BLOB"),
	CALENDAR_DATE(8, "CALENDAR_DATE", "CALENDAR_DATE"),
	CURRENCY(9, "CURRENCY", "CURRENCY"),
	PERCENT(10, "PERCENT", "PERCENT"),
	TIME_SPAN(11, "TIME_SPAN", "TIME_SPAN"),
	MEMBER(12, "MEMBER", "MEMBER"),
	TEXT(13, "TEXT", "TEXT"),
	KEY_STRING(14, "KEY_STRING", "KEY_STRING"),
	OTHER(15, "OTHER", "OTHER"),
	UNKNOWN(16, "UNKNOWN", "UNKNOWN"),
	DATA_UNKNOWN(17, "DATA_UNKNOWN", "DATA_UNKNOWN"),
	PASSWORD(18, "PASSWORD", "PASSWORD");

	public static final int STRING_VALUE = 0;

	public static final int NUMERIC_VALUE = 1;

	public static final int DATE_VALUE = 2;

	public static final int DATE_TIME_VALUE = 3;

	public static final int TIME_VALUE = 4;

	public static final int BOOLEAN_VALUE = 5;

	public static final int LONG_TEXT_VALUE = 6;

	public static final int BLOB_VALUE = 7;

	public static final int CALENDAR_DATE_VALUE = 8;

	public static final int CURRENCY_VALUE = 9;

	public static final int PERCENT_VALUE = 10;

	public static final int TIME_SPAN_VALUE = 11;

	public static final int MEMBER_VALUE = 12;

	public static final int TEXT_VALUE = 13;

	public static final int KEY_STRING_VALUE = 14;

	public static final int OTHER_VALUE = 15;

	public static final int UNKNOWN_VALUE = 16;

	public static final int DATA_UNKNOWN_VALUE = 17;

	public static final int PASSWORD_VALUE = 18;

	private static final DataType[] VALUES_ARRAY = new DataType[] { STRING, NUMERIC, DATE, DATE_TIME, TIME, BOOLEAN, LONG_TEXT, BLOB, CALENDAR_DATE, CURRENCY, PERCENT, TIME_SPAN, MEMBER, TEXT, KEY_STRING, OTHER, UNKNOWN, DATA_UNKNOWN, PASSWORD };

	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DataType get(String literal) {
		for (DataType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DataType getByName(String name) {
		for (DataType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static DataType get(int value) {
		switch (value) {
		case STRING_VALUE:
			return STRING;
		case NUMERIC_VALUE:
			return NUMERIC;
		case DATE_VALUE:
			return DATE;
		case DATE_TIME_VALUE:
			return DATE_TIME;
		case TIME_VALUE:
			return TIME;
		case BOOLEAN_VALUE:
			return BOOLEAN;
		case LONG_TEXT_VALUE:
			return LONG_TEXT;
		case BLOB_VALUE:
			return BLOB;
		case CALENDAR_DATE_VALUE:
			return CALENDAR_DATE;
		case CURRENCY_VALUE:
			return CURRENCY;
		case PERCENT_VALUE:
			return PERCENT;
		case TIME_SPAN_VALUE:
			return TIME_SPAN;
		case MEMBER_VALUE:
			return MEMBER;
		case TEXT_VALUE:
			return TEXT;
		case KEY_STRING_VALUE:
			return KEY_STRING;
		case OTHER_VALUE:
			return OTHER;
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case DATA_UNKNOWN_VALUE:
			return DATA_UNKNOWN;
		case PASSWORD_VALUE:
			return PASSWORD;
		}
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

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
