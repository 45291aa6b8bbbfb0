/*
 * EMF enumeration of two outcomes, SUCCESS with value 0 and FAILURE with value 1, whose name and
 * literal both equal the constant name. get(String) and get(int) map stored forms back to
 * constants and return null when nothing matches.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Result implements Enumerator {
	SUCCESS(0, "SUCCESS", "SUCCESS"),
	FAILURE(1, "FAILURE", "FAILURE");

	public static final int SUCCESS_VALUE = 0;

	public static final int FAILURE_VALUE = 1;

	private static final Result[] VALUES_ARRAY = new Result[] { SUCCESS, FAILURE };

	public static final List<Result> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), that is the literal, so the match is case-sensitive: "FAILURE"
	 * gives FAILURE, while "failure" or null gives null.
	 */
	public static Result get(String literal) {
		for (Result result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 map to constants; any other int, such as 2, returns null rather than throwing.
	 */
	public static Result get(int value) {
		switch (value) {
		case SUCCESS_VALUE:
			return SUCCESS;
		case FAILURE_VALUE:
			return FAILURE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Result(int value, String name, String literal) {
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
