/*
 * Unchecked base exception whose message is the given one or, if that is null or empty, the first
 * non-empty message found down the cause chain, else an empty string.
 */
package com.sap.sl.hams.api;

public abstract class HamsException extends RuntimeException {

	private static final long serialVersionUID = -5502128234787116702L;

	private static String getMessage(String message, Throwable cause) {
		while ((message == null || message.length() == 0) 
				&& cause != null) {
			message = cause.getMessage();
			cause = cause.getCause();
		}
		return (message == null)? "" : message;
	}
	
	public HamsException(String message) {
		this(message, null);
	}
	
	public HamsException(Throwable cause) {
		this((String)null, cause);
	}
	
	public HamsException(String message, Throwable cause) {
		super(getMessage(message, cause), cause);
	}
}
