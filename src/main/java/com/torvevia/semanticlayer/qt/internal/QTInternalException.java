/*
 * Unchecked exception that carries both a QTErrorCode and the status built from that code. Callers
 * can branch on getErrorCode without parsing the status.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.sap.tools.commons.exception.StatusRuntimeException;

public class QTInternalException extends StatusRuntimeException {
	private static final long serialVersionUID = 7744355907295900981L;

	private final QTErrorCode errorCode;

	public QTInternalException(QTErrorCode errorCode, Throwable cause, Object... arguments) {
		// The status comes from errorCode.createStatus, so errorCode must not be null.
		super(errorCode.createStatus(cause, arguments));
		this.errorCode=errorCode;
	}

	public QTErrorCode getErrorCode(){
		return this.errorCode;
	}
}
