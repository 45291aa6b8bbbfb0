/*
 * Checked exception for metadata access, built from either a message or an underlying cause.
 */
package com.sap.sl.hams.api;

public class DatabaseException extends Exception {

	private static final long serialVersionUID = 2180379555979680602L;

	public DatabaseException(Throwable e) {
		super(e);
	}
	public DatabaseException(String message) {
		super(message);
	}
}
