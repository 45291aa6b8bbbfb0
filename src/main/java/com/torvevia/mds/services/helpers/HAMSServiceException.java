package com.torvevia.mds.services.helpers;

/**
 * Unchecked runtime exception that must be used by the Services to throw error.
 */
public class HAMSServiceException extends RuntimeException {

	private static final long serialVersionUID = 1115838576314344992L;

	public HAMSServiceException(String message) {
		super (message);
	}

	public HAMSServiceException(Throwable cause) {
		// Reuses the cause's message so it shows without unwrapping; a null cause gives a null
		// message.
		super (cause == null ? null : cause.getMessage(), cause);
	}
	
	public HAMSServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
