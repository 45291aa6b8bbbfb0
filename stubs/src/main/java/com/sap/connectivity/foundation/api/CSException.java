// Stand-in for the connectivity foundation API of the connection server: called members only.
package com.sap.connectivity.foundation.api;

/** An error of the connection server, with its identifier. */
public class CSException extends Exception {

    private static final long serialVersionUID = 1L;

    private final ErrorID id;

    public CSException(ErrorID id, String message) {
        super(message);
        this.id = id;
    }

    public CSException(ErrorID id, Throwable cause) {
        super(cause.getMessage(), cause);
        this.id = id;
    }

    public ErrorID ID() {
        return id;
    }
}
