/*
 * Subclasses decide which elements count and how each is named. scan ranks each accepted element
 * by a distance of 0, 1 or 2 and keeps only those at the smallest distance seen so far. Several
 * scan calls add to the same result, and closestElements returns that list itself.
 */
package com.sap.sl.changesource.dsomapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps, among the scanned elements that subclasses accept, those whose names are closest to an
 * expected name. Names are close at three levels, the first found wins: equal, equal ignoring
 * case, equal ignoring case and all but letters and digits ("Sales Revenue" and "sales_revenue").
 * Other names are not close. A null expected name is close to no name.
 */
abstract class AbstractClosest<E> {
    /**
     * Marks a name that is not close. It is also the starting best distance, so the first close
     * element always becomes the best.
     */
    private static final int NOT_CLOSE = Integer.MAX_VALUE;

    private final String expectedNameOrNull;
    private final List<E> closestElements = new ArrayList<E>();
    /**
     * Smallest distance kept so far; every element in closestElements has this distance.
     */
    private int closestDistance = NOT_CLOSE;

    protected AbstractClosest(final String expectedNameOrNull) {
        this.expectedNameOrNull = expectedNameOrNull;
    }

    protected abstract boolean isAcceptable(E element);

    protected abstract String getName(E element);

    private static String letterAndDigits(final String name) {
        final StringBuilder builder = new StringBuilder(name.length());
        for (char c : name.toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int distance(final String nameOrNull) {
        if (expectedNameOrNull == null || nameOrNull == null) {
            return NOT_CLOSE;
        }
        if (expectedNameOrNull.equals(nameOrNull)) {
            return 0;
        }
        if (expectedNameOrNull.equalsIgnoreCase(nameOrNull)) {
            return 1;
        }
        // Lowercasing with the root locale keeps the result independent of the default locale. An
        // expected name with no letters or digits is never close at this level, so "--" does not
        // match "__".
        final String expected = letterAndDigits(expectedNameOrNull.toLowerCase(Locale.ROOT));
        if (expected.length() > 0 && expected.equals(letterAndDigits(nameOrNull.toLowerCase(Locale.ROOT)))) {
            return 2;
        }
        return NOT_CLOSE;
    }

    /**
     * Elements keep their scan order among those equally close.
     */
    final void scan(final Iterable<E> elements) {
        for (E element : elements) {
            if (!isAcceptable(element)) {
                continue;
            }
            final int distance = distance(getName(element));
            // An element farther than the best so far is skipped; an equally close one is added
            // after those already kept.
            if (distance == NOT_CLOSE || distance > closestDistance) {
                continue;
            }
            // A closer element drops all kept ones. Scanning "sales_revenue" (2), "SALES REVENUE"
            // (1) and "Sales Revenue" (0) against "Sales Revenue" keeps only the last one.
            if (distance < closestDistance) {
                closestElements.clear();
                closestDistance = distance;
            }
            closestElements.add(element);
        }
    }

    final Iterable<E> closestElements() {
        return closestElements;
    }
}
