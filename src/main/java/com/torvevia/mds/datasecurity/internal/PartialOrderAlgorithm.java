/*
 * Computes the minimal cover of a sorted set of clauses, and normalizes AndOr expressions by their
 * own normalize. minimalCover walks the clauses in the set's order and keeps each one that holds
 * no clause kept before it. It depends on that order putting smaller clauses first. The comparator
 * given to the constructor also orders the returned set.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Minimal cover of a set of clauses under inclusion. In a disjunction of conjunctions a clause
 * that holds all the elements of another one adds nothing: (a and b) or (a and b and c) is
 * (a and b).
 *
 * @param <T> the clause type
 */
public class PartialOrderAlgorithm<T extends Clause<?>> {

    private final Comparator<T> comparator;

    /**
     * @param comp the total order of the clauses, by cardinality first
     */
    public PartialOrderAlgorithm(final Comparator<T> comp) {
        comparator = comp;
    }

    /**
     * @return the clauses of the set that hold no other clause of the set, ordered by the
     *         comparator
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public SortedSet<T> minimalCover(final SortedSet<T> clauses) {
        final SortedSet<T> result = new TreeSet<T>(comparator);
        final List<T> kept = new ArrayList<T>();
        // Sorted by cardinality, so a clause can only hold one of those before it.
        for (T clause : clauses) {
            boolean covered = false;
            for (T smaller : kept) {
                // includedBy is true when every element of the kept clause is in this one, so a
                // superset of an earlier clause is dropped. Example: with {a, b} kept, {a, b, c}
                // is dropped and {a, d} is kept.
                if (((Clause) clause).includedBy((Clause) smaller)) {
                    covered = true;
                    break;
                }
            }
            if (!covered) {
                kept.add(clause);
                result.add(clause);
            }
        }
        return result;
    }

    /**
     * @return the expression reduced to the minimal cover of its clauses, or the expression itself
     *         when it has no clause form
     */
    public <E> AndOr<E> normalize(final AndOr<E> expression) {
        final AndOr<E> normalized = expression.normalize();
        return normalized == null ? expression : normalized;
    }
}
