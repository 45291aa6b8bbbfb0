/*
 * Enumerates five qualification kinds, HIERARCHY through MEASURE, valued 0 to 4, each holding a
 * name and a literal. Lookups map a literal, a name or an int back to its constant and return null
 * on a miss. toString returns the literal, so printed values feed straight back into get(String).
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>QualificationType</b></em>'.
 */
public enum QualificationType implements Enumerator {
	HIERARCHY(0, "HIERARCHY", "Hierarchy"),
	LEVEL(1, "LEVEL", "Level"),
	DIMENSION(2, "DIMENSION", "Dimension"),
	ATTRIBUTE(3, "ATTRIBUTE", "Attribute"),
	MEASURE(4, "MEASURE", "Measure");

	public static final int HIERARCHY_VALUE = 0;
	public static final int LEVEL_VALUE = 1;
	public static final int DIMENSION_VALUE = 2;
	public static final int ATTRIBUTE_VALUE = 3;
	public static final int MEASURE_VALUE = 4;

	/**
	 * Array order matches the values 0 to 4; the string lookups scan it front to back.
	 */
	private static final QualificationType[] VALUES_ARRAY = new QualificationType[] {
		HIERARCHY,
		LEVEL,
		DIMENSION,
		ATTRIBUTE,
		MEASURE,
	};

	public static final List<QualificationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Example: get("Attribute") returns ATTRIBUTE, while get("ATTRIBUTE") or get(null) returns
	 * null.
	 */
	public static QualificationType get(String literal) {
		for (QualificationType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static QualificationType getByName(String name) {
		for (QualificationType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Example: get(4) returns MEASURE, and get(5) returns null.
	 */
	public static QualificationType get(int value) {
		switch (value) {
			case HIERARCHY_VALUE: return HIERARCHY;
			case LEVEL_VALUE: return LEVEL;
			case DIMENSION_VALUE: return DIMENSION;
			case ATTRIBUTE_VALUE: return ATTRIBUTE;
			case MEASURE_VALUE: return MEASURE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Enum constructors are implicitly private, and all three fields are final, so a constant's
	 * value, name and literal never change.
	 */
	private QualificationType(int value, String name, String literal) {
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
} //QualificationType
