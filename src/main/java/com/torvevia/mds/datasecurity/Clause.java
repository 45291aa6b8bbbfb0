/*
 * Defines a sorted conjunction of elements, one branch of a group membership, with the order,
 * inclusion test and key that PartialOrderAlgorithm and GroupMembership rely on.
 */
package com.torvevia.mds.datasecurity;

import java.util.Comparator;
import java.util.SortedSet;

/**
 * A conjunction of elements of type T, kept sorted.
 *
 * @param <T>
 */
public interface Clause<T> {
    /**
     * @return the order of clauses: by cardinality, then element by element
     */
    Comparator<Clause<T>> getClauseComparator();

    /**
     * @return true when every element of o is in this clause
     */
    boolean includedBy(Clause<T> o);

    Clause<T> inf(Clause<T> o);

    SortedSet<T> getElements();

    /**
     * @return the elements joined with '.'
     */
    String toKey();
}
