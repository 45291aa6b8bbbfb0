/*
 * Runtime exception that marks a canceled operation by carrying a status of severity CANCEL;
 * isCanceled detects it anywhere in a cause chain.
 */
package com.sap.tools.commons.exception;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

public class CanceledOperationException extends StatusRuntimeException {
    private static final long serialVersionUID = -548804829426983275L;

    public static boolean isCanceled(Throwable exc) {
        // Follows getCause links, so a cancel wrapped inside other exceptions still counts.
        for (Throwable t = exc; t != null; t = t.getCause()) {
            if (t instanceof CanceledOperationException) return true;
        }
        return false;
    }

    public CanceledOperationException() {
        super(Status.CANCEL);
    }

    public CanceledOperationException(Throwable e) {
        super(Status.createCancel(e));
    }

    public CanceledOperationException(IStatus status) {
        super(status);
        // Checked after super, so a status of any other severity is refused with
        // IllegalArgumentException.
        if (status.getSeverity() != Severity.CANCEL) {
            throw new IllegalArgumentException(status.toString());
        }
    }
}
