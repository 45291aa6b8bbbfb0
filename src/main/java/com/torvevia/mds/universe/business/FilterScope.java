/*
 * Defines two filter scopes with int values 0 and 1, each holding a name and a literal. Lookups by
 * literal, name and int return null when nothing matches. toString returns the literal, which is
 * the form get(String) expects.
 */
package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>FilterScope</b></em>'.
 */
public enum FilterScope implements Enumerator {
	UNIVERSE(0, "UNIVERSE", "Universe"),
	FOLDER(1, "FOLDER", "Folder");

	public static final int UNIVERSE_VALUE = 0;
	public static final int FOLDER_VALUE = 1;

	private static final FilterScope[] VALUES_ARRAY = new FilterScope[] {
		UNIVERSE,
		FOLDER,
	};

	/**
	 * Unmodifiable view of VALUES_ARRAY, so callers cannot add or reorder scopes through it.
	 */
	public static final List<FilterScope> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static FilterScope get(String literal) {
		for (FilterScope result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * getByName("FOLDER") finds FOLDER. The literal "Folder" does not, since names and literals
	 * differ in case.
	 */
	public static FilterScope getByName(String name) {
		for (FilterScope result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static FilterScope get(int value) {
		switch (value) {
			case UNIVERSE_VALUE: return UNIVERSE;
			case FOLDER_VALUE: return FOLDER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private FilterScope(int value, String name, String literal) {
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
} //FilterScope
