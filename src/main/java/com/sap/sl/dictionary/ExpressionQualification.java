/*
 * Enumerates the eight kinds a dictionary expression can be qualified as, as an EMF Enumerator
 * with a fixed int value, name and literal for each constant. The *_VALUE constants repeat the int
 * values as compile-time constants, so they can serve as switch case labels. VALUES exposes the
 * constants in declaration order as a read-only list.
 */
package com.sap.sl.dictionary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>ExpressionQualification</b></em>' enumeration.
 */
public enum ExpressionQualification implements Enumerator {
	DIMENSION(0, "DIMENSION", "DIMENSION"),
	MEASURE(1, "MEASURE", "MEASURE"),
	ATTRIBUTE(2, "ATTRIBUTE", "ATTRIBUTE"),
	HIERARCHY(3, "HIERARCHY", "HIERARCHY"),
	LEVEL(4, "LEVEL", "LEVEL"),
	FILTER(5, "FILTER", "FILTER"),
	VARIABLE(6, "VARIABLE", "VARIABLE"),
	LINK(7, "LINK", "LINK");

	public static final int DIMENSION_VALUE = 0;
	public static final int MEASURE_VALUE = 1;
	public static final int ATTRIBUTE_VALUE = 2;
	public static final int HIERARCHY_VALUE = 3;
	public static final int LEVEL_VALUE = 4;
	public static final int FILTER_VALUE = 5;
	public static final int VARIABLE_VALUE = 6;
	public static final int LINK_VALUE = 7;

	/**
	 * Declaration order here fixes both the order of VALUES and the order in which the linear
	 * lookups test the constants.
	 */
	private static final ExpressionQualification[] VALUES_ARRAY = new ExpressionQualification[] {DIMENSION, MEASURE, ATTRIBUTE, HIERARCHY, LEVEL, FILTER, VARIABLE, LINK};

	public static final List<ExpressionQualification> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against the literal via toString, so get("LEVEL") gives LEVEL while a lowercase
	 * "level" gives null.
	 */
	public static ExpressionQualification get(String literal) {
		for (ExpressionQualification result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static ExpressionQualification getByName(String name) {
		for (ExpressionQualification result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * Scans linearly rather than indexing by value; for example get(4) returns LEVEL and get(8)
	 * returns null.
	 */
	public static ExpressionQualification get(int value) {
		for (ExpressionQualification result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ExpressionQualification(int value, String name, String literal) {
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
