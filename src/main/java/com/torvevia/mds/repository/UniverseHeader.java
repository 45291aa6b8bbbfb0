/*
 * Ordered header entries mapping names to values, set one at a time and read through a read-only
 * view.
 */
package com.torvevia.mds.repository;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The header entries stored with a published universe.
 */
public class UniverseHeader {

	private final Map<String, String> entries = new LinkedHashMap<String, String>();

	public void setEntry(String name, String value) {
		// Setting a name again replaces its value but keeps the name in its first position.
		entries.put(name, value);
	}

	public Map<String, String> getEntries() {
		// The view is live, so entries set later appear in it, but the entries cannot be changed
		// through it.
		return Collections.unmodifiableMap(entries);
	}
}
