package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ParameterObjectType</b></em>'.
 * @generated
 */
public enum ParameterObjectType implements Enumerator {
	PROMPT_PARAMETER(0, "PROMPT_PARAMETER", "PROMPT_PARAMETER"),
	CONTEXT_PARAMETER(1, "CONTEXT_PARAMETER", "CONTEXT_PARAMETER"),
	SAP_BW_VARIABLE(2, "SAP_BW_VARIABLE", "SAP_BW_VARIABLE");

	public static final int PROMPT_PARAMETER_VALUE = 0;

	public static final int CONTEXT_PARAMETER_VALUE = 1;

	public static final int SAP_BW_VARIABLE_VALUE = 2;

	private static final ParameterObjectType[] VALUES_ARRAY = new ParameterObjectType[] { PROMPT_PARAMETER, CONTEXT_PARAMETER, SAP_BW_VARIABLE };

	public static final List<ParameterObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ParameterObjectType get(String literal) {
		for (ParameterObjectType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ParameterObjectType getByName(String name) {
		for (ParameterObjectType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ParameterObjectType get(int value) {
		switch (value) {
		case PROMPT_PARAMETER_VALUE:
			return PROMPT_PARAMETER;
		case CONTEXT_PARAMETER_VALUE:
			return CONTEXT_PARAMETER;
		case SAP_BW_VARIABLE_VALUE:
			return SAP_BW_VARIABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ParameterObjectType(int value, String name, String literal) {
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
