/*
 * Lists the three kinds of field value as an EMF enumerator, each with an int value, a name and a
 * literal, and here the name and literal are the same text. Lookups by literal, by name and by int
 * all return null when nothing matches, and the factory relies on that when reading type text.
 */
package com.torvevia.mds.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>FieldType</b></em>'.
 */
public enum FieldType implements Enumerator {
	STRING(0, "STRING", "STRING"),
	DATE(1, "DATE", "DATE"),
	DOUBLE(2, "DOUBLE", "DOUBLE");

	public static final int STRING_VALUE = 0;
	public static final int DATE_VALUE = 1;
	public static final int DOUBLE_VALUE = 2;

	/**
	 * The order must match the int values, because get(int) uses the value as an index: get(2)
	 * returns DOUBLE, while get(3) or get(-1) returns null.
	 */
	private static final FieldType[] VALUES_ARRAY = new FieldType[] {STRING, DATE, DOUBLE};

	public static final List<FieldType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static FieldType get(String literal) {
		for (FieldType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static FieldType getByName(String name) {
		for (FieldType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	public static FieldType get(int value) {
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private FieldType(int value, String name, String literal) {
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
