/*
 * Unchecked exception for shared query failures; when the given message is null or empty, the
 * first non-empty message down the cause chain is used instead, and "" if none exists.
 */
package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject;

public class SharedQueryInfoObjectException extends RuntimeException {
	private static final long serialVersionUID = 546511505777550257L;
	
	private static String getMessage(String message, Throwable cause) {
		while((null == message || 0 == message.length()) && null != cause) {
			 message = cause.getMessage();
			 cause = cause.getCause();
		}
		return null == message? "":message;
	}

	public SharedQueryInfoObjectException(Throwable cause) {
		this(null, cause);
	}

	public SharedQueryInfoObjectException(String message, Throwable cause) {
		super(getMessage(message, cause), cause);
	}
}
