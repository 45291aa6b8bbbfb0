package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SamplingMode</b></em>'.
 * @generated
 */
public enum SamplingMode implements Enumerator {
	NONE(0, "NONE", "NONE"),
	RANDOM(1, "RANDOM", "RANDOM"),
	RANDOM_AND_REPEATABLE(2, "RANDOM_AND_REPEATABLE", "RANDOM_AND_REPEATABLE");

	public static final int NONE_VALUE = 0;

	public static final int RANDOM_VALUE = 1;

	public static final int RANDOM_AND_REPEATABLE_VALUE = 2;

	private static final SamplingMode[] VALUES_ARRAY = new SamplingMode[] { NONE, RANDOM, RANDOM_AND_REPEATABLE };

	public static final List<SamplingMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SamplingMode get(String literal) {
		for (SamplingMode result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SamplingMode getByName(String name) {
		for (SamplingMode result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static SamplingMode get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case RANDOM_VALUE:
			return RANDOM;
		case RANDOM_AND_REPEATABLE_VALUE:
			return RANDOM_AND_REPEATABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SamplingMode(int value, String name, String literal) {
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
