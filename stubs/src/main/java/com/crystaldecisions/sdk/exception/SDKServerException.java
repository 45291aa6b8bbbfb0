// Stand-in for the central management server SDK (outside code): an error reported by the server.
package com.crystaldecisions.sdk.exception;

public class SDKServerException extends SDKException {

    private static final long serialVersionUID = 1L;

    public SDKServerException(String message) {
        super(message);
    }
}
