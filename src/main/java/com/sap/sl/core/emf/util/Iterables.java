/*
 * Takes one element from any iterable through its iterator. One helper accepts an empty iterable
 * and the other fails on it.
 */
package com.sap.sl.core.emf.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Helpers on iterables.
 */
public final class Iterables {

    private Iterables() {
    }

    /**
     * @return an element of the iterable, or null when it is empty
     */
    public static <T> T anyOrNull(Iterable<T> iterable) {
        Iterator<T> iterator = iterable.iterator();
        // A null result cannot tell an empty iterable from one whose first element is null.
        return iterator.hasNext() ? iterator.next() : null;
    }

    /**
     * @return an element of the iterable
     * @throws NoSuchElementException when it is empty
     */
    public static <T> T anyOrThrow(Iterable<T> iterable) {
        // On an empty iterable, Iterator.next throws the NoSuchElementException itself.
        return iterable.iterator().next();
    }
}
