/*
 * Three sampling levels, NONE, RANDOM and REPEATABLE_RANDOM, coded 0 to 2 in declaration order,
 * with name and literal matching the spelling. The lookup methods scan the array and return null
 * when nothing matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>SamplingLevel</b></em>' enumeration.
 */
public enum SamplingLevel implements Enumerator {
	NONE(0, "NONE", "NONE"),
	RANDOM(1, "RANDOM", "RANDOM"),
	REPEATABLE_RANDOM(2, "REPEATABLE_RANDOM", "REPEATABLE_RANDOM");

	public static final int NONE_VALUE = 0;
	public static final int RANDOM_VALUE = 1;
	public static final int REPEATABLE_RANDOM_VALUE = 2;

	/**
	 * Held in code order, so VALUES.get(RANDOM_VALUE), which is index 1, is RANDOM.
	 */
	private static final SamplingLevel[] VALUES_ARRAY = new SamplingLevel[] {NONE, RANDOM, REPEATABLE_RANDOM};

	public static final List<SamplingLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SamplingLevel get(String literal) {
		for (SamplingLevel result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	/**
	 * Compares getName(), which here always equals the literal, so getByName and get(String)
	 * always agree for this enum.
	 */
	public static SamplingLevel getByName(String name) {
		for (SamplingLevel result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * get(3) or any negative code returns null.
	 */
	public static SamplingLevel get(int value) {
		for (SamplingLevel result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SamplingLevel(int value, String name, String literal) {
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
