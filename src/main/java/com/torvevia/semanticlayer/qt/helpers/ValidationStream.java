/*
 * Gives each thread its own lazily created StringBuilder for validation traces, or null while the
 * system property is off. Callers append to the returned builder directly.
 */
package com.torvevia.semanticlayer.qt.helpers;

/**
 * The stream that the query generation writes its validation traces to (joins found, shortcuts applied,
 * aggregate aware choices). The traces are kept per thread when the system property
 * <code>com.torvevia.semanticlayer.qt.validationStream</code> is <code>true</code>.
 */
public final class ValidationStream {
    private static final ThreadLocal<StringBuilder> STREAM = new ThreadLocal<StringBuilder>();

    private ValidationStream() {
    }

    /**
     * @return the validation stream of the current thread, <code>null</code> when the traces are off.
     */
    public static StringBuilder getValidationStream() {
        // Boolean.getBoolean reads the system property on every call, so switching it off makes
        // later calls return null even on a thread that already holds a builder.
        if (!Boolean.getBoolean("com.torvevia.semanticlayer.qt.validationStream")) {
            return null;
        }
        StringBuilder stream = STREAM.get();
        // The first call on a thread creates and stores the builder, and later calls on that
        // thread return the same one, so traces accumulate across calls.
        if (stream == null) {
            stream = new StringBuilder();
            STREAM.set(stream);
        }
        return stream;
    }
}
