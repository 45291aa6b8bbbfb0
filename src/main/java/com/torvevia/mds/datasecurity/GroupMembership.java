/*
 * Describes a principal's membership as sorted clauses; AggregatorImpl turns each clause into one
 * conjunction of accesses, together with those of the principal returned by getPrincipal.
 */
package com.torvevia.mds.datasecurity;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * The group membership of a principal: a disjunction of clauses, each clause a conjunction of
 * the groups of one branch.
 *
 * @param <T>
 */
public interface GroupMembership<T> {
    /**
     * Reduces the clauses to their minimal cover.
     */
    void normalize();

    void addClause(Clause<T> clause);

    SortedSet<Clause<T>> getClauses();

    /**
     * @return a key that equivalent memberships share
     */
    String toKey();

    boolean contains(T element);

    T getPrincipal();

    Map<T, SortedSet<Clause<T>>> getClauseForest();

    /**
     * @return all the elements of the clauses plus the principal
     */
    Set<T> toList();
}
