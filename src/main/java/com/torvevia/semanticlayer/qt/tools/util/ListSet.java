/*
 * Keeps an ArrayList free of duplicates by routing additions through a contains check. The
 * collection constructor and addAll reuse add, so duplicates inside the given collection are
 * dropped too.
 */
package com.torvevia.semanticlayer.qt.tools.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that holds each element once, in the order of its first addition.
 * 
 * @param <E> the type of the elements
 */
public class ListSet<E> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;

    public ListSet() {
        super();
    }

    public ListSet(Collection<? extends E> elements) {
        super();
        addAll(elements);
    }

    /** Adds the element unless the list holds it already. */
    @Override
    public boolean add(E element) {
        // contains uses equals and scans the list, so each addition costs a linear search; a
        // duplicate returns false and leaves the list unchanged.
        return !contains(element) && super.add(element);
    }

    @Override
    public void add(int index, E element) {
        // A duplicate is ignored silently, leaving the list unchanged.
        if (!contains(element)) {
            super.add(index, element);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        boolean changed = false;
        for (E element : elements) {
            // Adding [b, a, b] to [a] gives [a, b] and returns true.
            changed |= add(element);
        }
        return changed;
    }
}
