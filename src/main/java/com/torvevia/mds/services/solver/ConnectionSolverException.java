/*
 * Unchecked exception for solving failures, built from a message or by wrapping a cause, so
 * callers need not declare it.
 */
package com.torvevia.mds.services.solver;

/**
 * Thrown when a connection cannot be solved.
 */
public class ConnectionSolverException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ConnectionSolverException(String message) {
        super(message);
    }

    public ConnectionSolverException(Throwable cause) {
        super(cause);
    }
}
