/*
 * Unchecked exception for change-source failures, created only through static factories that build
 * the message with String.format. failure returns the exception so a caller can throw it or return
 * it as a validation result, while failwith throws it at once. toString appends the cause after
 * "because" on a new line when there is one.
 */
package com.sap.sl.changesource;

/**
 * Exception raised by ChangeSource helpers.
 */
public class ChangeSourceException extends RuntimeException {
    private static final long serialVersionUID = 8440651359065376299L;

    /**
     * Private, so every message goes through the format-based factories.
     */
    private ChangeSourceException(
        final String message,
        final Throwable causeOrNull) {

        super(message, causeOrNull);
    }
    
    @Override
    public String toString() {
        String cause = "";
        if (getCause() != null) {
            cause = String.format("%nbecause %s", getCause());
        }
        
        return String.format("ChangeSourceException: %s%s", getLocalizedMessage(), cause);
    }

    public static ChangeSourceException failure(
        final Throwable causeOrNull,
        final String fmt, final Object... args) {

        return new ChangeSourceException(String.format(fmt, args), causeOrNull);
    }

    public static ChangeSourceException failure(
        final String fmt, final Object... args) {

        // Same as the overload above with no cause, which leaves the exception's cause null.
        return failure(null, fmt, args);
    }

    public static void failwith(
        final Throwable causeOrNull,
        final String fmt, final Object... args) {

        throw failure(causeOrNull, fmt, args);
    }

    public static void failwith(
        final String fmt, final Object... args) {

        failwith(null, fmt, args);
    }
}
