// Stand-in for the connection server's secured connection API (outside code): its failure.
package com.sap.connectivity.cis.api;

public class CISException extends Exception {

    private static final long serialVersionUID = 1L;

    public CISException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
