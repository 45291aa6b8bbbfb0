/*
 * Subtype that uses the data source name as the exception message, with the read failure chained
 * as the cause.
 */
package com.sap.sl.datasource.exception;

/**
 * Thrown when the universe behind a data source cannot be read.
 */
public class InvalidDataSourceException extends DataSourceException {
	private static final long serialVersionUID = 1L;

	public InvalidDataSourceException(String dataSourceName, Throwable cause) {
		super(dataSourceName, cause);
	}
}
