/*
 * Immutable pair of a category and a name; toString gives the name alone, so lists and viewers
 * show the SQL name.
 */
package com.torvevia.mds.services.relational;

/**
 * A date operation of a connection: its category (Year, Month, ...) and its SQL name.
 */
public class DateOperation {

	private final String category;

	private final String name;

	public DateOperation(String category, String name) {
		this.category = category;
		this.name = name;
	}

	public String getCategory() {
		return category;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
