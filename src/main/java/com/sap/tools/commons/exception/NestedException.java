/*
 * Wraps any throwable as an unchecked exception and takes its message from the first non-empty
 * message along the cause chain.
 */
package com.sap.tools.commons.exception;

/**
 * NestedException class is similar to StatusException and StatusRuntimeException, but does not require subclassing.
 */
public final class NestedException extends RuntimeException {
    private static final long serialVersionUID = 4541479085084461213L;

    public static RuntimeException create(Throwable caught) {
        // Runtime exceptions pass through unchanged; checked exceptions and Errors are wrapped.
        if (caught instanceof RuntimeException) return (RuntimeException) caught;
        return new NestedException(caught);
    }

    private static String getMessage(String message, Throwable e) {
        // For example, a null message whose cause has '' and whose next cause has 'disk full'
        // gives 'disk full'; a chain with no message gives ''.
        while (message == null || message.length() == 0) {
            if (e == null) break;
            message = e.getMessage();
            e = e.getCause();
        }
        if (message == null) return ""; //$NON-NLS-1$
        return message;
    }

    public NestedException(Throwable e) {
        this(null, e);
    }

    public NestedException(String message, Throwable cause) {
        super(getMessage(message, cause), cause);
    }
}
