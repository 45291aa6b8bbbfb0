/*
 * Adds to a collection only when no equal element is there yet, so a list can be kept free of
 * duplicates.
 */
package com.sap.sl.queryspec.util;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class CollectionHelper {

	private CollectionHelper() {
	}

	/** Adds the item unless the collection already holds an equal one; @return true if added */
	public static <T> boolean addIfNotPresent(Collection<T> collection, T item) {
		// Equality is whatever contains uses, normally equals; the result of add is passed on, so
		// a set that rejects the item also gives false.
		if (collection.contains(item)) {
			return false;
		}
		return collection.add(item);
	}
}
