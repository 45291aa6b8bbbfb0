/*
 * Enumerates three property names, FORMATTED_NAME, VERSION and TECHNICAL_NAME, valued 0 to 2, each
 * with a name and a literal. Lookups by literal, name or int return the constant or null. toString
 * returns the literal, so string lookup and printing agree.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>PropertyName</b></em>'.
 */
public enum PropertyName implements Enumerator {
	FORMATTED_NAME(0, "FORMATTED_NAME", "FormattedName"),
	VERSION(1, "VERSION", "Version"),
	TECHNICAL_NAME(2, "TECHNICAL_NAME", "TechnicalName");

	public static final int FORMATTED_NAME_VALUE = 0;
	public static final int VERSION_VALUE = 1;
	public static final int TECHNICAL_NAME_VALUE = 2;

	private static final PropertyName[] VALUES_ARRAY = new PropertyName[] {
		FORMATTED_NAME,
		VERSION,
		TECHNICAL_NAME,
	};

	/**
	 * Unmodifiable list over VALUES_ARRAY that keeps the declared order FORMATTED_NAME, VERSION,
	 * TECHNICAL_NAME.
	 */
	public static final List<PropertyName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Example: get("TechnicalName") returns TECHNICAL_NAME; the name "TECHNICAL_NAME" needs
	 * getByName instead.
	 */
	public static PropertyName get(String literal) {
		for (PropertyName result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PropertyName getByName(String name) {
		for (PropertyName result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Ints other than 0, 1 and 2 return null.
	 */
	public static PropertyName get(int value) {
		switch (value) {
			case FORMATTED_NAME_VALUE: return FORMATTED_NAME;
			case VERSION_VALUE: return VERSION;
			case TECHNICAL_NAME_VALUE: return TECHNICAL_NAME;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PropertyName(int value, String name, String literal) {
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
	 * Prints the literal, for example "FormattedName" for FORMATTED_NAME.
	 */
	@Override
	public String toString() {
		return literal;
	}
} //PropertyName
