/*
 * Two constants, each with an int value, an upper-case name and a mixed-case literal. Static
 * lookups find a constant by literal, by name or by value, and return null for anything unknown.
 */
package com.torvevia.mds.businessquery;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>BusinessQueryAnswerType</b></em>'.
 */
public enum BusinessQueryAnswerType implements Enumerator {
	DATASOURCE(0, "DATASOURCE", "Datasource"),
	RUNTIME(1, "RUNTIME", "Runtime");

	public static final int DATASOURCE_VALUE = 0;
	public static final int RUNTIME_VALUE = 1;

	private static final BusinessQueryAnswerType[] VALUES_ARRAY = new BusinessQueryAnswerType[] {
		DATASOURCE,
		RUNTIME,
	};

	/**
	 * Read-only view of the constants, in the order of the private array.
	 */
	public static final List<BusinessQueryAnswerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal, which toString returns: get("Runtime") gives RUNTIME, but
	 * get("RUNTIME") gives null.
	 */
	public static BusinessQueryAnswerType get(String literal) {
		for (BusinessQueryAnswerType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the name, so getByName("RUNTIME") gives RUNTIME.
	 */
	public static BusinessQueryAnswerType getByName(String name) {
		for (BusinessQueryAnswerType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static BusinessQueryAnswerType get(int value) {
		// The int constants above are the values passed to the constructors; any other number
		// gives null.
		switch (value) {
			case DATASOURCE_VALUE: return DATASOURCE;
			case RUNTIME_VALUE: return RUNTIME;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private BusinessQueryAnswerType(int value, String name, String literal) {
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
} //BusinessQueryAnswerType
