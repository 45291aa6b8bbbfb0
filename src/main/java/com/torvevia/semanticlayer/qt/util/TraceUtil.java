/*
 * Formats collections for traces as a title followed by one indented line per element.
 */
package com.torvevia.semanticlayer.qt.util;

import java.util.Collection;

/**
 * Helpers for the traces of the query generation.
 */
public final class TraceUtil {
    private TraceUtil() {
    }

    /**
     * @return the title followed by the elements, one a line.
     */
    public static String buildList(String title, Collection<?> elements) {
        StringBuilder text = new StringBuilder(title);
        if (elements != null) {
            for (Object element : elements) {
                // Each line starts with a line break and two spaces, and each element prints
                // through its toString, with null printed as null. A null collection leaves only
                // the title.
                text.append("\n  ").append(element);
            }
        }
        return text.toString();
    }
}
