package com.torvevia.mds.repository.exceptions;

import com.sap.tools.commons.exception.StatusRuntimeException;

/**
 * The <code>InvalidUriException</code> is thrown when invalid URI are passed
 * to the repository methods.
 */
public class InvalidUriException extends StatusRuntimeException {

	private static final long serialVersionUID = 6974864952917735970L;

	/**
	 * Constructs a new exception for the given URI.
	 * 
	 * @param uri
	 *            Faulty URI.
	 */
	public InvalidUriException(String uri) {
		// Passes a null cause, so both constructors build the same INVALID_URI status.
		this(uri, null);
	}

	/**
	 * Constructs a new exception for the given URI. The throwable
	 * can be null.
	 * 
	 * @param uri
	 *            Faulty URI.
	 * @param cause
	 *            Nested exception (can be null).
	 */
	public InvalidUriException(String uri, Throwable cause) {
		// The URI is the sole message argument; the cause, which may be null, is kept in the
		// status.
		super(RepositoryError.INVALID_URI.createStatus(cause, uri));
	}
}
