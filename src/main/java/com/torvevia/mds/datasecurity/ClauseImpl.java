package com.torvevia.mds.datasecurity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A conjunctive statement using elements of type T.
 * 
 * @param <T>
 */
public class ClauseImpl<T> implements Clause<T> {

    /**
     * A comparator to order clause objects.
     */
    public final Comparator<Clause<T>> clauseComparator;

    /**
     * The content of the clause.
     */
    private SortedSet<T> content;

    /**
     * Allocate an empty Clause ordered by the given comparator.
     */
    public ClauseImpl(final Comparator<T> comp) {
        /**
         * Comparison of cardinality and if equal, compare elements in order.
         */
        clauseComparator = new Comparator<Clause<T>>() {
            // Orders by size first, then element by element in comp order: {3} before {1, 2}, and
            // {1, 2} before {1, 3}.
            public int compare(Clause<T> cl1, Clause<T> cl2) {
                int diff;

                // Partial comparison on cardinality
                if ((diff = cl1.getElements().size() - cl2.getElements().size()) != 0) {
                    return diff;
                } else {
                    // Cardinality is equal so compare component by component.
                    final Iterator<T> itLeft = cl1.getElements().iterator();
                    // Both sets have the same size here, so the iterators advance together and
                    // cannot run out unevenly.
                    final Iterator<T> itRight = cl2.getElements().iterator();

                    while (itLeft.hasNext()) {
                        final int result = comp.compare(itLeft.next(), itRight.next());
                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;
                }
            }

        };

        // Elements that compare equal under comp are kept once, in sorted order.
        content = new TreeSet<T>(comp);
    }

    /**
     * Allocate a Clause holding the given elements, ordered by the given
     * comparator.
     * 
     * @param list
     */
    public ClauseImpl(final List<T> list, final Comparator<T> comp) {
        /**
         * Comparison of cardinality and if equal, compare elements in order.
         */
        clauseComparator = new Comparator<Clause<T>>() {
            public int compare(Clause<T> cl1, Clause<T> cl2) {
                int diff;

                // Partial comparison on cardinality
                if ((diff = cl1.getElements().size() - cl2.getElements().size()) != 0) {
                    return diff;
                } else {
                    // Cardinality is equal so compare component by component.
                    final Iterator<T> itLeft = cl1.getElements().iterator();
                    final Iterator<T> itRight = cl2.getElements().iterator();

                    while (itLeft.hasNext()) {
                        final int result = comp.compare(itLeft.next(), itRight.next());
                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;
                }
            }

        };

        content = new TreeSet<T>(comp);
        // Duplicates by comp in list are kept once: [2, 1, 2] gives {1, 2}.
        content.addAll(list);
    }

    /**
     * Allocate a Clause holding the given elements, ordered by the given
     * comparator.
     * 
     * @param list
     */
    public ClauseImpl(final T[] list, final Comparator<T> comp) {
        /**
         * Comparison of cardinality and if equal, compare elements in order.
         */
        clauseComparator = new Comparator<Clause<T>>() {
            public int compare(Clause<T> cl1, Clause<T> cl2) {
                int diff;

                // Partial comparison on cardinality
                if ((diff = cl1.getElements().size() - cl2.getElements().size()) != 0) {
                    return diff;
                } else {
                    // Cardinality is equal so compare component by component.
                    final Iterator<T> itLeft = cl1.getElements().iterator();
                    final Iterator<T> itRight = cl2.getElements().iterator();

                    while (itLeft.hasNext()) {
                        final int result = comp.compare(itLeft.next(), itRight.next());
                        if (result != 0) {
                            return result;
                        }
                    }

                    return 0;
                }
            }

        };

        // The array goes through a list so the same addAll path as the list constructor is used.
        final ArrayList<T> array = new ArrayList<T>();
        for (T e : list) {
            array.add(e);
        }

        content = new TreeSet<T>(comp);
        content.addAll(array);
    }

    public Comparator<Clause<T>> getClauseComparator() {
        return clauseComparator;
    }

    /**
     * True when every element of o is in this clause, so {1, 2, 3}.includedBy({1, 2}) is true.
     * Membership is decided by comp.
     */
    public boolean includedBy(final Clause<T> o) {
        return content.containsAll(o.getElements());
    }

    /*
     * Not implemented, always returns null.
     */
    public Clause<T> inf(final Clause<T> o) {
        return null;
    }

    /**
     * Returns the live set; changes to it change the clause.
     */
    public SortedSet<T> getElements() {
        return content;
    }

    /*
     * The elements joined with '.'.
     */
    public String toKey() {
        // Elements in sorted order joined by '.', e.g. {1, 2, 3} gives "1.2.3"; an empty clause
        // gives "".
        final StringBuffer buf = new StringBuffer();
        int k = 1;
        for (T e : content) {
            buf.append(e);
            if (k < content.size()) {
                buf.append(".");
            }
            k++;
        }

        return buf.toString();
    }

    @Override
    public String toString() {
        final StringBuffer buf = new StringBuffer("[");
        for (T element : getElements()) {
            buf.append(element.toString());
            buf.append(", ");
        }

        // The guard keeps an empty clause printing as "[]".
        if (!content.isEmpty()) {
            buf.delete(buf.length() - 2, buf.length());
        }
        buf.append("]");

        return buf.toString();
    }
}
