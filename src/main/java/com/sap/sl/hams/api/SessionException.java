/*
 * Unchecked session error built from a message or a cause through HamsException.
 */
package com.sap.sl.hams.api;

public class SessionException extends HamsException {

	private static final long serialVersionUID = -4110492743615809761L;

	public SessionException(Throwable e) {
		super(e);
	}

	public SessionException(String message) {
		super(message);
	}

}
