/*
 * Immutable pair of two values with value equality.
 */
package com.torvevia.dsl.commons.util;

import java.util.Objects;

/**
 * Two values kept together.
 */
public class Pair<F, S> {

    private final F first;

    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> Pair<F, S> of(F first, S second) {
        return new Pair<F, S>(first, second);
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        // The check uses instanceof rather than comparing classes, so an instance of a subclass
        // holding the same values is equal to a plain Pair.
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) other;
        // Null components are allowed and compare equal to each other; the type arguments play no
        // part.
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal pairs have equal hashes.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // For example, Pair.of("a", 1) prints as "(a, 1)".
        return "(" + first + ", " + second + ')';
    }
}
