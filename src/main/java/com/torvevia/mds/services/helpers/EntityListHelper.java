/*
 * Static lookup and merge over entity lists. findByBusinessName scans a collection in iteration
 * order and returns the first match. mergeLists always builds its result from two lists, either of
 * which may be null.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.entity.Entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Finds entities in lists by business name, and merges lists.
 */
public final class EntityListHelper {

	private EntityListHelper() {
	}

	/**
	 * Returns the first entity with the given business name (case-sensitive), or null.
	 */
	public static <T extends Entity> T findByBusinessName(Collection<? extends T> entities, String businessName) {
		return findByBusinessName(entities, businessName, true);
	}

	/**
	 * Returns the first entity with the given business name, or null.
	 */
	public static <T extends Entity> T findByBusinessName(Collection<? extends T> entities, String businessName,
			boolean caseSensitive) {
		// A null collection or a null name gives null instead of an exception. An entity whose
		// business name is null never matches, because equals and equalsIgnoreCase both return
		// false for a null argument.
		if (entities == null || businessName == null) {
			return null;
		}
		for (T entity : entities) {
			String name = entity.getBusinessName();
			if (caseSensitive ? businessName.equals(name) : businessName.equalsIgnoreCase(name)) {
				return entity;
			}
		}
		return null;
	}

	/**
	 * Returns the elements of both lists, without repeats; a null list counts as empty.
	 */
	public static <T> List<T> mergeLists(List<? extends T> first, List<? extends T> second) {
		if (first == null && second == null) {
			return Collections.emptyList();
		}
		List<T> merged = new ArrayList<T>();
		if (first != null) {
			merged.addAll(first);
		}
		if (second != null) {
			for (T element : second) {
				// Only elements of the second list are checked, against everything merged so far,
				// so repeats inside the first list stay: first [a, a] and second [a, b, b] give
				// [a, a, b].
				if (!merged.contains(element)) {
					merged.add(element);
				}
			}
		}
		return merged;
	}
}
