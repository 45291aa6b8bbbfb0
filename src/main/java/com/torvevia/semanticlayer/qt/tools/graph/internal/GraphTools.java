/*
 * Offers a single static helper that appends to a list only when no equal element is present,
 * keeping the list free of duplicates.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import java.util.List;

/**
 * Helpers on the lists of the graph.
 */
public final class GraphTools {
    private GraphTools() {
    }

    /**
     * Adds the element unless the list already holds it.
     * 
     * @return <code>true</code> if the element was added.
     */
    public static <T> boolean addIfNotPresent(List<T> list, T element) {
        // Uses equals with a linear scan, so a list of n elements costs up to n comparisons per
        // call.
        if (list.contains(element)) {
            return false;
        }
        return list.add(element);
    }
}
