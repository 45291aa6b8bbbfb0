// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

/** Failure of a destination, a repository lookup or a function call. */
public class JCoException extends Exception {
    private static final long serialVersionUID = 1L;

    public JCoException(String message) {
        super(message);
    }

    public JCoException(String message, Throwable cause) {
        super(message, cause);
    }
}
