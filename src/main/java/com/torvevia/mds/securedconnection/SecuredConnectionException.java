/*
 * Unchecked exception for secured connection failures; the two-argument and cause-only
 * constructors replace a null or empty message with the first non-empty one in the cause chain, or
 * "".
 */
package com.torvevia.mds.securedconnection;

public class SecuredConnectionException extends RuntimeException {

	private static String getMessage(String message, Throwable cause) {
		while ((null == message || 0 == message.length()) && null != cause) {
			message = cause.getMessage();
			cause = cause.getCause();
		}
		return null == message ? "" : message;
	}

	/**
	 * The message is passed on unchanged here, with no cause-chain fallback.
	 */
	public SecuredConnectionException(String message) {
		super(message);
	}

	public SecuredConnectionException(String message, Throwable cause) {
		super(getMessage(message, cause), cause);
	}

	public SecuredConnectionException(Throwable cause) {
		this(null, cause);
	}

	private static final long serialVersionUID = 6974864952917735970L;
}
