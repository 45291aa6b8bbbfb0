/*
 * Checked exception without a message key, so its text is either the message given or the cause's
 * toString.
 */
package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.commons.exception.BaseException;

/**
 * A service refuses an operation for security reasons.
 */
public class SecurityBaseException extends BaseException {

    private static final long serialVersionUID = 1L;

    public SecurityBaseException(String message) {
        super(message);
    }

    public SecurityBaseException(Throwable cause) {
        super(cause);
    }
}
