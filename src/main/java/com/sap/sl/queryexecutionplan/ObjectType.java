package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ObjectType</b></em>'.
 * @generated
 */
public enum ObjectType implements Enumerator {
	DIMENSION(0, "DIMENSION", "DIMENSION"),
	MEASURE(1, "MEASURE", "MEASURE"),
	ATTRIBUTE(2, "ATTRIBUTE", "ATTRIBUTE"),
	DIMENSION_ATTRIBUTE(3, "DIMENSION_ATTRIBUTE", "DIMENSION_ATTRIBUTE"),
	HIERARCHY(4, "HIERARCHY", "HIERARCHY"),
	LEVEL(5, "LEVEL", "LEVEL"),
	GROUPING_ID(6, "GROUPING_ID", "GROUPING_ID"),
	CHARACTER(7, "CHARACTER", "CHARACTER"),
	NUMERIC(8, "NUMERIC", "NUMERIC"),
	DATE(9, "DATE", "DATE");

	public static final int DIMENSION_VALUE = 0;

	public static final int MEASURE_VALUE = 1;

	public static final int ATTRIBUTE_VALUE = 2;

	public static final int DIMENSION_ATTRIBUTE_VALUE = 3;

	public static final int HIERARCHY_VALUE = 4;

	public static final int LEVEL_VALUE = 5;

	public static final int GROUPING_ID_VALUE = 6;

	public static final int CHARACTER_VALUE = 7;

	public static final int NUMERIC_VALUE = 8;

	public static final int DATE_VALUE = 9;

	private static final ObjectType[] VALUES_ARRAY = new ObjectType[] { DIMENSION, MEASURE, ATTRIBUTE, DIMENSION_ATTRIBUTE, HIERARCHY, LEVEL, GROUPING_ID, CHARACTER, NUMERIC, DATE };

	public static final List<ObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ObjectType get(String literal) {
		for (ObjectType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ObjectType getByName(String name) {
		for (ObjectType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ObjectType get(int value) {
		switch (value) {
		case DIMENSION_VALUE:
			return DIMENSION;
		case MEASURE_VALUE:
			return MEASURE;
		case ATTRIBUTE_VALUE:
			return ATTRIBUTE;
		case DIMENSION_ATTRIBUTE_VALUE:
			return DIMENSION_ATTRIBUTE;
		case HIERARCHY_VALUE:
			return HIERARCHY;
		case LEVEL_VALUE:
			return LEVEL;
		case GROUPING_ID_VALUE:
			return GROUPING_ID;
		case CHARACTER_VALUE:
			return CHARACTER;
		case NUMERIC_VALUE:
			return NUMERIC;
		case DATE_VALUE:
			return DATE;
		}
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
