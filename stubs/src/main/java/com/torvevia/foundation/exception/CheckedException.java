// Stand-in for the outside foundation library: a checked exception with an error id and a message
// pattern whose arguments are put in with java.text.MessageFormat.
package com.torvevia.foundation.exception;

import java.text.MessageFormat;

public class CheckedException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String errorId;

    private final Object[] arguments;

    public CheckedException(String errorId, String pattern, Object[] arguments, Throwable cause) {
        super(pattern, cause);
        this.errorId = errorId;
        this.arguments = arguments;
    }

    public String getErrorId() {
        return errorId;
    }

    /**
     * The message with its arguments put in.
     */
    public String getDetailMessage() {
        String pattern = super.getMessage();
        if (pattern == null || arguments == null || arguments.length == 0) {
            return String.valueOf(pattern);
        }
        return MessageFormat.format(pattern, arguments);
    }

    @Override
    public String getMessage() {
        return getDetailMessage();
    }
}
