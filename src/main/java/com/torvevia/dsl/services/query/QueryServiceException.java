/*
 * Wraps query-layer failures in a StatusException while keeping their QTErrorCode for callers to
 * read back. Each constructor builds the status before calling super and then stores the error
 * code. That code is either passed in directly with a cause and message arguments, or taken from
 * the wrapped QTException or QTInternalException.
 */
package com.torvevia.dsl.services.query;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.sap.tools.commons.exception.StatusException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.IStatusProvider;
import com.sap.tools.commons.status.SimpleStatus;

public class QueryServiceException extends StatusException {

    private static final long serialVersionUID = -8541582905933240363L;
    private final QTErrorCode errorCode;

    private static IStatus createStatus(final Exception exception) {

        // The cast requires the exception to implement IStatusProvider. Severity, code and message
        // are copied from its status, and the exception itself becomes the cause of the new
        // status.
        final IStatus innerStatus = ((IStatusProvider) exception).getStatus();
        return new SimpleStatus(innerStatus.getSeverity(), innerStatus.getCode(), exception, innerStatus.getMessage());
    }

    public QueryServiceException(QTErrorCode errorCode, Throwable th, Object... messageArgument) {
        // The error code builds the status from the cause and the message arguments.
        super(errorCode.createStatus(th, messageArgument));
        this.errorCode = errorCode;
    }

    public QueryServiceException(final QTException exception) {
        super(createStatus(exception));
        this.errorCode = exception.getErrorCode();
    }

    public QueryServiceException(final QTInternalException exception) {
        super(createStatus(exception));
        this.errorCode = exception.getErrorCode();
    }

    /**
     * Returns the stored QTErrorCode, typed only as Object.
     */
    public Object getErrorCode() {
        return errorCode;
    }
}
