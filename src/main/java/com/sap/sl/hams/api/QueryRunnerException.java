/*
 * Unchecked query error built from a cause, optionally with a message, through HamsException's
 * message fallback.
 */
package com.sap.sl.hams.api;

public class QueryRunnerException extends HamsException {

	public QueryRunnerException(Throwable e) {
		super(e);
	}

	public QueryRunnerException(String message, Throwable cause) {
		super(message, cause);
	}

	private static final long serialVersionUID = 5655627882486481473L;

}
