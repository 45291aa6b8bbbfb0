/*
 * Ordered, serializable map from names to values. It is written with setParameter and read either
 * by name or as a read-only entry set.
 */
package com.torvevia.mds.repository;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Named parameters kept with a repository file.
 */
public class ParameterSet implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, String> parameters = new LinkedHashMap<String, String>();

	public void setParameter(String name, String value) {
		// A second value for the same name replaces the first but keeps the name in its original
		// position.
		parameters.put(name, value);
	}

	public String getParameterValue(String name) {
		// Returns null both for an unknown name and for a name that was set to null.
		return parameters.get(name);
	}

	public Set<Map.Entry<String, String>> entrySet() {
		// A read-only view of the live map, so parameters set later appear in it. Calling setValue
		// on an entry fails.
		return Collections.unmodifiableMap(parameters).entrySet();
	}

	public boolean isEmpty() {
		return parameters.isEmpty();
	}
}
