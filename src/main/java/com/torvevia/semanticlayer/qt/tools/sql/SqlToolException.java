/*
 * Wraps an error code into an unchecked status exception: the constructor builds the status from
 * the code, cause and message arguments, and keeps the code so callers can test it.
 */
package com.torvevia.semanticlayer.qt.tools.sql;

import com.sap.tools.commons.exception.StatusRuntimeException;

/**
 * An error of the SQL tools, with the status of its error code.
 */
public class SqlToolException extends StatusRuntimeException {
    private static final long serialVersionUID = 1L;

    private final ErrorCode errorCode;

    public SqlToolException(ErrorCode errorCode, Throwable cause, Object... arguments) {
        super(errorCode.createStatus(cause, arguments));
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
