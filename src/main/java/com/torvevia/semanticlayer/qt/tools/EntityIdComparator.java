/*
 * Orders Identifiable items by their identifiers, for sorting entities into a stable identifier
 * order.
 */
package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.entity.Identifiable;

import java.util.Comparator;

public class EntityIdComparator<T extends Identifiable> implements Comparator<T> {
	@Override
	public int compare(T item1, T item2) {
		// A null item or null identifier throws NullPointerException here.
		return item1.getIdentifier().compareTo(item2.getIdentifier());
	}
}
