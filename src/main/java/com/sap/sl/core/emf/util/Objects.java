/*
 * Small null and type helpers: checking for null, falling back to a default, and casting with or
 * without a type check.
 */
package com.sap.sl.core.emf.util;

/**
 * Null checks and casts.
 */
public final class Objects {

    private Objects() {
    }

    /**
     * @throws NullPointerException when the value is null
     */
    public static <T> T nonNullOrThrow(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T nonNullOrDefault(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * Unchecked cast.
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value) {
        // Nothing is checked here; a wrong type shows up as a ClassCastException where the caller
        // uses the result.
        return (T) value;
    }

    /**
     * @return the value when it is of the given type, else null
     */
    public static <T> T castOrNull(Class<T> type, Object value) {
        // A null value is never an instance, so it gives null here and the default in
        // castOrDefault.
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * @return the value when it is of the given type, else the default value
     */
    public static <T> T castOrDefault(Class<T> type, Object value, T defaultValue) {
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
