/*
 * Stand-in for the crypto module's exception type (outside code that no registry serves).
 */
package com.torvevia.bcm.exception;

/**
 * A failure of the crypto module.
 */
public class BCMException extends Exception {

    private static final long serialVersionUID = 1L;

    public BCMException(String message) {
        super(message);
    }

    public BCMException(String message, Throwable cause) {
        super(message, cause);
    }
}
