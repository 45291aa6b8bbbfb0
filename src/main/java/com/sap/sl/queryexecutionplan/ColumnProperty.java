package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ColumnProperty</b></em>'.
 * @generated
 */
public enum ColumnProperty implements Enumerator {
	FLAT_COLUMN(0, "FLAT_COLUMN", "FLAT_COLUMN"),
	HIERARCHY_KEY(1, "HIERARCHY_KEY", "HIERARCHY_KEY"),
	HIERARCHY_CAPTION(2, "HIERARCHY_CAPTION", "HIERARCHY_CAPTION"),
	HIERARCHY_PARENT_KEY(3, "HIERARCHY_PARENT_KEY", "HIERARCHY_PARENT_KEY"),
	HIERARCHY_DEPTH(4, "HIERARCHY_DEPTH", "HIERARCHY_DEPTH"),
	HIERARCHY_ORDINAL(5, "HIERARCHY_ORDINAL", "HIERARCHY_ORDINAL");

	public static final int FLAT_COLUMN_VALUE = 0;

	public static final int HIERARCHY_KEY_VALUE = 1;

	public static final int HIERARCHY_CAPTION_VALUE = 2;

	public static final int HIERARCHY_PARENT_KEY_VALUE = 3;

	public static final int HIERARCHY_DEPTH_VALUE = 4;

	public static final int HIERARCHY_ORDINAL_VALUE = 5;

	private static final ColumnProperty[] VALUES_ARRAY = new ColumnProperty[] { FLAT_COLUMN, HIERARCHY_KEY, HIERARCHY_CAPTION, HIERARCHY_PARENT_KEY, HIERARCHY_DEPTH, HIERARCHY_ORDINAL };

	public static final List<ColumnProperty> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ColumnProperty get(String literal) {
		for (ColumnProperty result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ColumnProperty getByName(String name) {
		for (ColumnProperty result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ColumnProperty get(int value) {
		switch (value) {
		case FLAT_COLUMN_VALUE:
			return FLAT_COLUMN;
		case HIERARCHY_KEY_VALUE:
			return HIERARCHY_KEY;
		case HIERARCHY_CAPTION_VALUE:
			return HIERARCHY_CAPTION;
		case HIERARCHY_PARENT_KEY_VALUE:
			return HIERARCHY_PARENT_KEY;
		case HIERARCHY_DEPTH_VALUE:
			return HIERARCHY_DEPTH;
		case HIERARCHY_ORDINAL_VALUE:
			return HIERARCHY_ORDINAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ColumnProperty(int value, String name, String literal) {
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
