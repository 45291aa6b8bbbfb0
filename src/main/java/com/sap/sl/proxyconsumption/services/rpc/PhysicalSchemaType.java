/*
 * EMF enumeration with two constants, each carrying an integer value, a name and a literal that
 * here all match the constant name. Callers turn a stored integer or literal string back into a
 * constant through the two get lookups, which return null for anything unknown instead of
 * throwing.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PhysicalSchemaType implements Enumerator {
	STAR(0, "STAR", "STAR"),
	SNOWFLAKE(1, "SNOWFLAKE", "SNOWFLAKE");

	public static final int STAR_VALUE = 0;

	public static final int SNOWFLAKE_VALUE = 1;

	/**
	 * Private array used by the lookups; VALUES wraps it read-only, so callers cannot reorder or
	 * replace entries through the list.
	 */
	private static final PhysicalSchemaType[] VALUES_ARRAY = new PhysicalSchemaType[] { STAR, SNOWFLAKE };

	public static final List<PhysicalSchemaType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan comparing toString(), which returns the literal, so the match is exact and
	 * case-sensitive: "STAR" yields STAR, while "star" or null yields null.
	 */
	public static PhysicalSchemaType get(String literal) {
		for (PhysicalSchemaType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the _VALUE constants: get(1) returns SNOWFLAKE, and get(2) or get(-1) returns
	 * null.
	 */
	public static PhysicalSchemaType get(int value) {
		switch (value) {
		case STAR_VALUE:
			return STAR;
		case SNOWFLAKE_VALUE:
			return SNOWFLAKE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PhysicalSchemaType(int value, String name, String literal) {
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
