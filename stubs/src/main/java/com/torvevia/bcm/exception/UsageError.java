/*
 * Stand-in for the crypto module's usage error (outside code that no registry serves).
 */
package com.torvevia.bcm.exception;

/**
 * A call to the crypto module with wrong arguments, such as a missing key.
 */
public class UsageError extends BCMException {

    private static final long serialVersionUID = 1L;

    public UsageError(String message) {
        super(message);
    }
}
