/*
 * EMF enumeration of the five folder kinds, with integer values 0 to 4 in declaration order and
 * identical name and literal strings. The *_VALUE constants repeat those integers so they can be
 * used as switch labels. VALUES exposes the constants read-only in the same order. Lookups by
 * literal, name or value scan the array and return null when nothing matches.
 */
package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>SapBwFolderType</b></em>' enumeration.
 */
public enum SapBwFolderType implements Enumerator {
	FAVORITES(0, "FAVORITES", "FAVORITES"),
	HISTORY(1, "HISTORY", "HISTORY"),
	INFO_AREA(2, "INFO_AREA", "INFO_AREA"),
	INFO_PROVIDER(3, "INFO_PROVIDER", "INFO_PROVIDER"),
	ROLE(4, "ROLE", "ROLE");

	public static final int FAVORITES_VALUE = 0;
	public static final int HISTORY_VALUE = 1;
	public static final int INFO_AREA_VALUE = 2;
	public static final int INFO_PROVIDER_VALUE = 3;
	public static final int ROLE_VALUE = 4;

	private static final SapBwFolderType[] VALUES_ARRAY = new SapBwFolderType[] {FAVORITES, HISTORY, INFO_AREA, INFO_PROVIDER, ROLE};

	public static final List<SapBwFolderType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SapBwFolderType get(String literal) {
		for (SapBwFolderType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	/**
	 * Compares with getName, whose text equals the literal for every constant here. So getByName
	 * and get(String) return the same result for the same input; for example, both map "HISTORY"
	 * to HISTORY.
	 */
	public static SapBwFolderType getByName(String name) {
		for (SapBwFolderType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	public static SapBwFolderType get(int value) {
		for (SapBwFolderType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SapBwFolderType(int value, String name, String literal) {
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
