/*
 * Enumerates three logical operators, NULL, AND and OR, with values 0 to 2, as an EMF Enumerator.
 * FilterCapability lists the ones a source supports.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>LogicalOperator</b></em>' enumeration.
 */
public enum LogicalOperator implements Enumerator {
	/**
	 * NULL is an ordinary constant with value 0 and the literal "NULL", not a Java null;
	 * get("NULL") and get(0) both return it.
	 */
	NULL(0, "NULL", "NULL"),
	AND(1, "AND", "AND"),
	OR(2, "OR", "OR");

	public static final int NULL_VALUE = 0;
	public static final int AND_VALUE = 1;
	public static final int OR_VALUE = 2;

	private static final LogicalOperator[] VALUES_ARRAY = new LogicalOperator[] {NULL, AND, OR};

	public static final List<LogicalOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * A Java null argument returns null, because toString().equals(null) is false for every
	 * constant.
	 */
	public static LogicalOperator get(String literal) {
		for (LogicalOperator result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static LogicalOperator getByName(String name) {
		for (LogicalOperator result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * Because 0 maps to the NULL constant, a null result here means the value was not 0, 1 or 2.
	 */
	public static LogicalOperator get(int value) {
		for (LogicalOperator result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private LogicalOperator(int value, String name, String literal) {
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
