/*
 * Checked exception that carries an IStatus. Its message is the status message, with ' (code)'
 * appended when a code is set, and its cause is the status cause.
 */
package com.sap.tools.commons.exception;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.IStatusProvider;
import com.sap.tools.commons.status.StatusHelper;

public class StatusException extends Exception implements IStatusProvider {

    private static final long serialVersionUID = 3069312738256247826L;
    private final IStatus status;

    public StatusException(IStatus status) {
        super(StatusHelper.getExceptionMessage(status, null), status.getCause());
        this.status = status;
    }

    public IStatus getStatus() {
        return status;
    }

}
