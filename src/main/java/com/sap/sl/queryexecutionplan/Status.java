package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Status</b></em>'.
 * @generated
 */
public enum Status implements Enumerator {
	SUCCESS(0, "SUCCESS", "SUCCESS"),
	OK(1, "OK", "OK"),
	GENERATED(2, "GENERATED", "GENERATED"),
	WARNING(3, "WARNING", "WARNING"),
	ERROR(4, "ERROR", "ERROR"),
	NEED_PROMPT(5, "NEED_PROMPT", "NEED_PROMPT"),
	NEED_CONTEXT(6, "NEED_CONTEXT", "NEED_CONTEXT"),
	NEED_SUBSTITUTION(7, "NEED_SUBSTITUTION", "NEED_SUBSTITUTION"),
	CANCEL(8, "CANCEL", "CANCEL");

	public static final int SUCCESS_VALUE = 0;

	public static final int OK_VALUE = 1;

	public static final int GENERATED_VALUE = 2;

	public static final int WARNING_VALUE = 3;

	public static final int ERROR_VALUE = 4;

	public static final int NEED_PROMPT_VALUE = 5;

	public static final int NEED_CONTEXT_VALUE = 6;

	public static final int NEED_SUBSTITUTION_VALUE = 7;

	public static final int CANCEL_VALUE = 8;

	private static final Status[] VALUES_ARRAY = new Status[] { SUCCESS, OK, GENERATED, WARNING, ERROR, NEED_PROMPT, NEED_CONTEXT, NEED_SUBSTITUTION, CANCEL };

	public static final List<Status> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Status get(String literal) {
		for (Status result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Status getByName(String name) {
		for (Status result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Status get(int value) {
		switch (value) {
		case SUCCESS_VALUE:
			return SUCCESS;
		case OK_VALUE:
			return OK;
		case GENERATED_VALUE:
			return GENERATED;
		case WARNING_VALUE:
			return WARNING;
		case ERROR_VALUE:
			return ERROR;
		case NEED_PROMPT_VALUE:
			return NEED_PROMPT;
		case NEED_CONTEXT_VALUE:
			return NEED_CONTEXT;
		case NEED_SUBSTITUTION_VALUE:
			return NEED_SUBSTITUTION;
		case CANCEL_VALUE:
			return CANCEL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Status(int value, String name, String literal) {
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
