/*
 * Enumerates eight property names, where each constant's int code matches its position and its
 * name and literal both equal its spelling. Lookups by literal, name or code walk VALUES_ARRAY
 * linearly and return null on a miss rather than throwing.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>PropertyName</b></em>' enumeration.
 */
public enum PropertyName implements Enumerator {
	CAPTION(0, "CAPTION", "CAPTION"),
	DATA_TYPE(1, "DATA_TYPE", "DATA_TYPE"),
	DEFAULT_ANSWER(2, "DEFAULT_ANSWER", "DEFAULT_ANSWER"),
	ENTRY_TYPE(3, "ENTRY_TYPE", "ENTRY_TYPE"),
	FORMATTED_NAME(4, "FORMATTED_NAME", "FORMATTED_NAME"),
	SELECTION_TYPE(5, "SELECTION_TYPE", "SELECTION_TYPE"),
	STATE(6, "STATE", "STATE"),
	TECHNICAL_NAME(7, "TECHNICAL_NAME", "TECHNICAL_NAME");

	public static final int CAPTION_VALUE = 0;
	public static final int DATA_TYPE_VALUE = 1;
	public static final int DEFAULT_ANSWER_VALUE = 2;
	public static final int ENTRY_TYPE_VALUE = 3;
	public static final int FORMATTED_NAME_VALUE = 4;
	public static final int SELECTION_TYPE_VALUE = 5;
	public static final int STATE_VALUE = 6;
	public static final int TECHNICAL_NAME_VALUE = 7;

	/**
	 * Kept in code order, so VALUES.get(STATE_VALUE), which is index 6, returns STATE.
	 */
	private static final PropertyName[] VALUES_ARRAY = new PropertyName[] {CAPTION, DATA_TYPE, DEFAULT_ANSWER, ENTRY_TYPE, FORMATTED_NAME, SELECTION_TYPE, STATE, TECHNICAL_NAME};

	/**
	 * Read-only view over the private array; add or set calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<PropertyName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * A null or unknown literal returns null, because equals on each literal is false for both.
	 */
	public static PropertyName get(String literal) {
		for (PropertyName result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static PropertyName getByName(String name) {
		for (PropertyName result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	/**
	 * Any code outside 0 to 7 returns null, for example get(8).
	 */
	public static PropertyName get(int value) {
		for (PropertyName result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private PropertyName(int value, String name, String literal) {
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
