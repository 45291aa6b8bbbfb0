// Stand-in for the outside foundation library: an unchecked exception with a message pattern whose
// arguments are put in with java.text.MessageFormat.
package com.torvevia.foundation.exception;

import java.text.MessageFormat;

public class UncheckedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final Object[] arguments;

    public UncheckedException(String pattern, Object[] arguments, Throwable cause) {
        super(pattern, cause);
        this.arguments = arguments;
    }

    @Override
    public String getMessage() {
        String pattern = super.getMessage();
        if (pattern == null || arguments == null || arguments.length == 0) {
            return pattern;
        }
        return MessageFormat.format(pattern, arguments);
    }
}
