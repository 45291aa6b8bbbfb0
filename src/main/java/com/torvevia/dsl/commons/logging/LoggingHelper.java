/*
 * Returns a new GenericLogger named after the class's fully qualified name; the underlying JUL
 * logger for that name is shared.
 */
package com.torvevia.dsl.commons.logging;

/**
 * Gives the logger of a class.
 */
public final class LoggingHelper {

    private LoggingHelper() {
    }

    public static GenericLogger getLogger(Class<?> clazz) {
        return new GenericLogger(clazz.getName());
    }
}
