package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ConditionFilterType</b></em>'.
 * @generated
 */
public enum ConditionFilterType implements Enumerator {
	WHERE(0, "WHERE", "WHERE"),
	HAVING(1, "HAVING", "HAVING"),
	ANALYTICAL(2, "ANALYTICAL", "ANALYTICAL");

	public static final int WHERE_VALUE = 0;

	public static final int HAVING_VALUE = 1;

	public static final int ANALYTICAL_VALUE = 2;

	private static final ConditionFilterType[] VALUES_ARRAY = new ConditionFilterType[] { WHERE, HAVING, ANALYTICAL };

	public static final List<ConditionFilterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ConditionFilterType get(String literal) {
		for (ConditionFilterType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ConditionFilterType getByName(String name) {
		for (ConditionFilterType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ConditionFilterType get(int value) {
		switch (value) {
		case WHERE_VALUE:
			return WHERE;
		case HAVING_VALUE:
			return HAVING;
		case ANALYTICAL_VALUE:
			return ANALYTICAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ConditionFilterType(int value, String name, String literal) {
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
