package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Category</b></em>'.
 * @generated
 */
public enum Category implements Enumerator {
	NONE(0, "NONE", "NONE");

	public static final int NONE_VALUE = 0;

	private static final Category[] VALUES_ARRAY = new Category[] { NONE };

	public static final List<Category> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Category get(String literal) {
		for (Category result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Category getByName(String name) {
		for (Category result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Category get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Category(int value, String name, String literal) {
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
