/*
 * Checked exception for query-specification failures; its three constructors hand a message, a
 * cause, or both straight to Exception, so callers must declare or catch it.
 */
package com.sap.sl.queryspec.exception;

/**
 * Raised when a query specification is invalid or cannot be processed.
 */
public class QuerySpecException extends Exception {

	private static final long serialVersionUID = 1L;

	public QuerySpecException(String message) {
		super(message);
	}

	public QuerySpecException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With only a cause, the detail message becomes the cause's toString, or null when the cause
	 * is null.
	 */
	public QuerySpecException(Throwable cause) {
		super(cause);
	}
}
