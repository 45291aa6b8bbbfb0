// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.exception;

/** Failure inside the BW API. */
public class BIBaseRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public BIBaseRuntimeException(String message) {
        super(message);
    }
}
