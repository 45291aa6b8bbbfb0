/*
 * Enumeration of the two repository kinds, each with the EMF Enumerator triple of int value, name
 * and literal; name and literal are the same string here. The three static lookups scan
 * VALUES_ARRAY linearly and return null when nothing matches, instead of throwing. For example,
 * get("CMS") and get(0) both give CMS, while get("cms") gives null because the comparison is
 * case-sensitive.
 */
package com.sap.sl.repository.item.info;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.Enumerator;

/**
 * The literals of the '<em><b>RepositoryType</b></em>' enumeration.
 */
public enum RepositoryType implements Enumerator {
	CMS(0, "CMS", "CMS"),
	FILE_SYSTEM(1, "FILE_SYSTEM", "FILE_SYSTEM");

	public static final int CMS_VALUE = 0;
	public static final int FILE_SYSTEM_VALUE = 1;

	private static final RepositoryType[] VALUES_ARRAY = new RepositoryType[] {CMS, FILE_SYSTEM};

	/**
	 * Read-only view for callers; any attempt to change it throws UnsupportedOperationException.
	 */
	public static final List<RepositoryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static RepositoryType get(String literal) {
		// Matches on toString, which returns the literal; a null argument never matches and yields
		// null.
		for (RepositoryType result : VALUES_ARRAY) if (result.toString().equals(literal)) return result;
		return null;
	}

	public static RepositoryType getByName(String name) {
		for (RepositoryType result : VALUES_ARRAY) if (result.getName().equals(name)) return result;
		return null;
	}

	public static RepositoryType get(int value) {
		for (RepositoryType result : VALUES_ARRAY) if (result.getValue() == value) return result;
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private RepositoryType(int value, String name, String literal) {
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
