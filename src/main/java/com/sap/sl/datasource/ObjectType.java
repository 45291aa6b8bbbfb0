/*
 * Fixed set of five object kinds, each carrying an int code, a name and a literal, where the name
 * and literal equal the constant's spelling and the code equals its position. The static lookups
 * scan VALUES_ARRAY in order and return null when nothing matches, so callers must check for null.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>ObjectType</b></em>' enumeration.
 */
public enum ObjectType implements Enumerator {
	ATTRIBUTE(0, "ATTRIBUTE", "ATTRIBUTE"),
	DIMENSION(1, "DIMENSION", "DIMENSION"),
	HIERARCHY(2, "HIERARCHY", "HIERARCHY"),
	LEVEL(3, "LEVEL", "LEVEL"),
	MEASURE(4, "MEASURE", "MEASURE");

	public static final int ATTRIBUTE_VALUE = 0;
	public static final int DIMENSION_VALUE = 1;
	public static final int HIERARCHY_VALUE = 2;
	public static final int LEVEL_VALUE = 3;
	public static final int MEASURE_VALUE = 4;

	private static final ObjectType[] VALUES_ARRAY = new ObjectType[] {ATTRIBUTE, DIMENSION, HIERARCHY, LEVEL, MEASURE};

	public static final List<ObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString(), which returns the literal, and the comparison is case-sensitive, so
	 * get("level") is null while get("LEVEL") returns LEVEL.
	 */
	public static ObjectType get(String literal) {
		for (ObjectType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static ObjectType getByName(String name) {
		for (ObjectType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * Codes run 0 to 4 in declaration order; any other number, such as 5 or -1, yields null.
	 */
	public static ObjectType get(int value) {
		for (ObjectType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ObjectType(int value, String name, String literal) {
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
