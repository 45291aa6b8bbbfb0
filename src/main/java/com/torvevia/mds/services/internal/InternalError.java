package com.torvevia.mds.services.internal;

import com.sap.tools.commons.exception.StatusRuntimeException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

/**
 * @category Services
 * @internal
 * 
 */
public enum InternalError
{
	/**
	 * Attempted to use a disposed object.
	 */
	DISPOSED("Object disposed"),
	/**
	 * The lone semicolon ends the constant list; new constants go above it.
	 */
	;

	private final String	message;

	InternalError (final String message)
	{
		this.message = message;
	}

	/**
	 * Create an exception containing this error.
	 * 
	 * @param cause
	 *            The exception that caused this exception to be thrown.
	 * @param arguments
	 *            The array of objects to be inserted into the message with its
	 *            <code>format</code> method.
	 * @return the exception
	 */
	public RuntimeException createException (final Throwable cause,
	                                            final Object... arguments)
	{
		// Every constant reports ERROR severity, and the raw message travels with its arguments so
		// the status can insert them.
		final IStatus status =
		                       new SimpleStatus(
		                                        Severity.ERROR,
		                                        null,
		                                        cause,
		                                        this.message,
		                                        arguments);
		// The status stays reachable from the thrown exception, so callers can read severity,
		// cause and message from it.
		return new StatusRuntimeException(status);
	}
}
