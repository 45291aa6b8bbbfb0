/*
 * Unchecked counterpart of StatusException: it carries an IStatus, uses the status message plus '
 * (code)' when a code exists, and takes the status cause as its own.
 */
package com.sap.tools.commons.exception;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.IStatusProvider;
import com.sap.tools.commons.status.StatusHelper;

public class StatusRuntimeException extends RuntimeException implements IStatusProvider {
    private static final long serialVersionUID = -1773515746662687828L;
    private final IStatus status;

    public StatusRuntimeException(IStatus status) {
        super(StatusHelper.getExceptionMessage(status, null), status.getCause());
        this.status = status;
    }

    public IStatus getStatus() {
        return status;
    }
}
