/*
 * Keeps a set of object ids for each content type, with both the types and the ids in insertion
 * order. addContentID creates the set for a type the first time that type is used. The readers
 * give read-only views or counts over the same map.
 */
package com.torvevia.mds.repository;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The identifiers of the objects a repository file holds, by content type.
 */
public class ContentIDS implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A type appears here only after an id has been added under it. So isEmpty and getTypes never
	 * see a type with an empty set.
	 */
	private final Map<String, Set<String>> idsByType = new LinkedHashMap<String, Set<String>>();

	public void addContentID(String type, String id) {
		Set<String> ids = idsByType.get(type);
		if (ids == null) {
			ids = new LinkedHashSet<String>();
			idsByType.put(type, ids);
		}
		// Adding an id that is already under that type changes nothing.
		ids.add(id);
	}

	public boolean contains(String type, String id) {
		Set<String> ids = idsByType.get(type);
		return ids != null && ids.contains(id);
	}

	public Set<String> getTypes() {
		return Collections.unmodifiableSet(idsByType.keySet());
	}

	public Set<String> getIdsForAType(String type) {
		Set<String> ids = idsByType.get(type);
		// An unknown type gives an empty set rather than null. A known type gives a live read-only
		// view of its ids.
		return ids == null ? Collections.<String> emptySet() : Collections.unmodifiableSet(ids);
	}

	/**
	 * Sums the set sizes. Ids x and y under one type and x under another give 3, because the same
	 * id counts once for each type it is under.
	 */
	public int numberOfIDS() {
		int count = 0;
		for (Set<String> ids : idsByType.values())
			count += ids.size();
		return count;
	}

	public boolean isEmpty() {
		return idsByType.isEmpty();
	}
}
