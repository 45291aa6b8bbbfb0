/*
 * Enumerates the kinds of reference a parsed part can carry. Each constant holds an int value, a
 * name and a literal, and the name and literal both equal the constant's identifier. Three static
 * lookups turn external forms back into constants: by literal, by name and by int value. Each
 * lookup returns null when nothing matches.
 */
package com.torvevia.mds.toolkit.expression;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ReferenceType</b></em>'.
 */
public enum ReferenceType implements Enumerator {
	BUSINESS_OBJECT(0, "BUSINESS_OBJECT", "BUSINESS_OBJECT"),
	TABLE(1, "TABLE", "TABLE"),
	COLUMN(2, "COLUMN", "COLUMN"),
	COLUMN_AND_TABLE(3, "COLUMN_AND_TABLE", "COLUMN_AND_TABLE"),
	COLUMN_WITHOUT_TABLE(4, "COLUMN_WITHOUT_TABLE", "COLUMN_WITHOUT_TABLE"),
	PROMPT(5, "PROMPT", "PROMPT"),
	LOV(6, "LOV", "LOV"),
	OBJECT_SELECT(7, "OBJECT_SELECT", "OBJECT_SELECT"),
	OBJECT_WHERE(8, "OBJECT_WHERE", "OBJECT_WHERE"),
	SUBSELECT(9, "SUBSELECT", "SUBSELECT"),
	AWARE_CALL(10, "AWARE_CALL", "AWARE_CALL"),
	DERIVED(11, "DERIVED", "DERIVED"),
	CLASS(12, "CLASS", "CLASS");

	public static final int BUSINESS_OBJECT_VALUE = 0;
	public static final int TABLE_VALUE = 1;
	public static final int COLUMN_VALUE = 2;
	public static final int COLUMN_AND_TABLE_VALUE = 3;
	public static final int COLUMN_WITHOUT_TABLE_VALUE = 4;
	public static final int PROMPT_VALUE = 5;
	public static final int LOV_VALUE = 6;
	public static final int OBJECT_SELECT_VALUE = 7;
	public static final int OBJECT_WHERE_VALUE = 8;
	public static final int SUBSELECT_VALUE = 9;
	public static final int AWARE_CALL_VALUE = 10;
	public static final int DERIVED_VALUE = 11;
	public static final int CLASS_VALUE = 12;

	/**
	 * Each constant sits at the index equal to its value, which get(int) relies on. A new constant
	 * must be added here in value order, as well as to the _VALUE constants.
	 */
	private static final ReferenceType[] VALUES_ARRAY = new ReferenceType[] {BUSINESS_OBJECT, TABLE, COLUMN, COLUMN_AND_TABLE, COLUMN_WITHOUT_TABLE, PROMPT, LOV, OBJECT_SELECT, OBJECT_WHERE, SUBSELECT, AWARE_CALL, DERIVED, CLASS};

	public static final List<ReferenceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ReferenceType get(String literal) {
		for (ReferenceType result : VALUES_ARRAY) {
			// toString returns the literal, so this lookup matches on the literal; a null argument
			// matches nothing and yields null.
			if (result.toString().equals(literal)) return result;
		}
		return null;
	}

	public static ReferenceType getByName(String name) {
		for (ReferenceType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) return result;
		}
		return null;
	}

	public static ReferenceType get(int value) {
		// Out-of-range values give null instead of throwing, so get(13) is null while get(5)
		// returns PROMPT.
		if (value < 0 || value >= VALUES_ARRAY.length) return null;
		return VALUES_ARRAY[value];
	}

	private final int value;

	private final String name;

	private final String literal;

	private ReferenceType(int value, String name, String literal) {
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
