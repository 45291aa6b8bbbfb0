/*
 * Unchecked base exception for data source build failures; the constructors pass message and cause
 * straight to RuntimeException, so callers need no throws clause.
 */
package com.sap.sl.datasource.exception;

/**
 * Thrown when a data source cannot be built.
 */
public class DataSourceException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DataSourceException(String message) {
		super(message);
	}

	public DataSourceException(String message, Throwable cause) {
		super(message, cause);
	}

	public DataSourceException(Throwable cause) {
		super(cause);
	}
}
