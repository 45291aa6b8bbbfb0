/*
 * An exception whose status is built from an MdsSecurityError, so its message comes from that
 * error's key, cause and parameters.
 */
package com.torvevia.mds.security;

import com.sap.tools.commons.exception.StatusException;

public class DSLSecurityException extends StatusException {
    private static final long serialVersionUID = -8981827296907123940L;
    
    public DSLSecurityException(MdsSecurityError msgId, Throwable cause, Object... parameters) {
        // createStatus runs before the superclass constructor, so a null msgId throws a
        // NullPointerException instead.
        super(msgId.createStatus(cause, parameters));
    }
}
