/*
 * Enumerates service error conditions, each tied to a message key, and turns one into an
 * ERROR-severity status or into a ServiceException that wraps that status.
 */
package com.torvevia.mds.services.internal;

import com.torvevia.mds.services.exceptions.ServiceException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

public enum MdsServiceError
{
	INVALID_CONNECTION("errorInvalidConnection"),
	CONNECTION_SERVER("errorConnectionServer"),
	CONNECTION_SERVER_JDBC_DRIVER_NOT_FOUND("errorConnectionServerJdbcDriverNotFound"),
	KEYS_NOT_SUPPORTED("errorConnectionServerDriverDoesntSupportKeys"),
	UNDEFINED_TABLE_BUSINESSNAME("errorUndefinedTableBusinessName"),
	PARSING_EXPRESSION("errorParsingExpression"),
	PUBLISH_WRONG_CMS("publishFailedBadCms"),
	PUBLISH_LOCAL_CONNECTION("publishFailedPartialSecured"),
	PUBLISH_BAD_DF("publishFailedBadDf"),
	PUBLISH_MISSING_CONNECTION("publishFailedMissingConnection"),
	;

	private final String	messageId;

	MdsServiceError (final String messageId)
	{

		this.messageId = messageId;
	}

	/**
	 * Builds the status from the key, the caller's cause and format arguments, resolving the text
	 * from the services messages bundle through this enum's own class loader rather than the
	 * caller's.
	 */
	public IStatus createStatus (final Throwable cause,
	                             final Object... arguments)
	{
		final ClassLoader classLoader = getClass().getClassLoader();
		final IStatus status =
		                       new Status(
		                                  Severity.ERROR,
		                                  cause,
		                                  "com.torvevia.mds.services.resources.messages", //$NON-NLS-1$
		                                  classLoader,
		                                  this.messageId,
		                                  arguments);
		return status;
	}

	public ServiceException createException (final Throwable cause,
	                                         final Object... arguments)
	{
		// Delegates to createStatus, so the exception carries the same status a caller would get
		// directly.
		return new ServiceException(createStatus(cause, arguments));
	}
}
