package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>PromptType</b></em>'.
 * @generated
 */
public enum PromptType implements Enumerator {
	UNIVERSE(0, "UNIVERSE", "UNIVERSE"),
	QUERY(1, "QUERY", "QUERY"),
	DATA_SOURCE(2, "DATA_SOURCE", "DATA_SOURCE");

	public static final int UNIVERSE_VALUE = 0;

	public static final int QUERY_VALUE = 1;

	public static final int DATA_SOURCE_VALUE = 2;

	private static final PromptType[] VALUES_ARRAY = new PromptType[] { UNIVERSE, QUERY, DATA_SOURCE };

	public static final List<PromptType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static PromptType get(String literal) {
		for (PromptType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PromptType getByName(String name) {
		for (PromptType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static PromptType get(int value) {
		switch (value) {
		case UNIVERSE_VALUE:
			return UNIVERSE;
		case QUERY_VALUE:
			return QUERY;
		case DATA_SOURCE_VALUE:
			return DATA_SOURCE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PromptType(int value, String name, String literal) {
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
