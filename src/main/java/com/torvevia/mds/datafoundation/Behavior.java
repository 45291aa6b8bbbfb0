/*
 * EMF enumeration of three behaviours, LOV_PROMPT, FREE_PROMPT and STATIC_VALUE, with values 0 to
 * 2 and identical names and literals; lookups by literal, by name or by value all use
 * VALUES_ARRAY.
 */
package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Behavior</b></em>'.
 */
public enum Behavior implements Enumerator {
	LOV_PROMPT(0, "LOV_PROMPT", "LOV_PROMPT"),
	FREE_PROMPT(1, "FREE_PROMPT", "FREE_PROMPT"),
	STATIC_VALUE(2, "STATIC_VALUE", "STATIC_VALUE");

	public static final int LOV_PROMPT_VALUE = 0;
	public static final int FREE_PROMPT_VALUE = 1;
	public static final int STATIC_VALUE_VALUE = 2;

	/**
	 * get(int) indexes this array, so its order must follow the values: get(1) is FREE_PROMPT.
	 */
	private static final Behavior[] VALUES_ARRAY = new Behavior[] {LOV_PROMPT, FREE_PROMPT, STATIC_VALUE};

	public static final List<Behavior> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * An unknown or null literal returns null, because equals matches no constant.
	 */
	public static Behavior get(String literal) {
		for (Behavior result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static Behavior getByName(String name) {
		for (Behavior result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	public static Behavior get(int value) {
		// Values outside 0 to 2 return null rather than throwing.
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private Behavior(int value, String name, String literal) {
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
