/*
 * EMF enumeration of five levels, DEFAULT through NONE, each with an int value equal to its array
 * position and with identical name and literal. All lookups go through VALUES_ARRAY: by literal,
 * by name, or by value used as a direct index. Each lookup returns null rather than throwing when
 * nothing matches.
 */
package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Ansi92FromFilterLevel</b></em>'.
 */
public enum Ansi92FromFilterLevel implements Enumerator {
	DEFAULT(0, "DEFAULT", "DEFAULT"),
	ALL_OBJECTS(1, "ALL_OBJECTS", "ALL_OBJECTS"),
	ANY_OBJECTS(2, "ANY_OBJECTS", "ANY_OBJECTS"),
	EXCEPT_OBJECTS(3, "EXCEPT_OBJECTS", "EXCEPT_OBJECTS"),
	NONE(4, "NONE", "NONE");

	public static final int DEFAULT_VALUE = 0;
	public static final int ALL_OBJECTS_VALUE = 1;
	public static final int ANY_OBJECTS_VALUE = 2;
	public static final int EXCEPT_OBJECTS_VALUE = 3;
	public static final int NONE_VALUE = 4;

	/**
	 * The order must follow the int values, because get(int) indexes this array directly; for
	 * example, get(3) returns EXCEPT_OBJECTS.
	 */
	private static final Ansi92FromFilterLevel[] VALUES_ARRAY = new Ansi92FromFilterLevel[] {DEFAULT, ALL_OBJECTS, ANY_OBJECTS, EXCEPT_OBJECTS, NONE};

	public static final List<Ansi92FromFilterLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear search on toString(), which is the literal; an unknown, differently cased or null
	 * literal returns null, because equals never matches it.
	 */
	public static Ansi92FromFilterLevel get(String literal) {
		for (Ansi92FromFilterLevel result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	/**
	 * Matches on the name instead; the names here equal the literals, so both lookups give the
	 * same result.
	 */
	public static Ansi92FromFilterLevel getByName(String name) {
		for (Ansi92FromFilterLevel result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	public static Ansi92FromFilterLevel get(int value) {
		// Out-of-range values such as -1 or 5 return null instead of throwing
		// ArrayIndexOutOfBoundsException.
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private Ansi92FromFilterLevel(int value, String name, String literal) {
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
