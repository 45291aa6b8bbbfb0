/*
 * Unchecked exception for OLAP browsing failures that carries a message key, optional message
 * parameters and an optional cause, all handed to BaseRuntimeException.
 */
package com.sap.sl.olap.regular.service.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.MessageKey;
import java.io.Serializable;

/**
 * Thrown when browsing an OLAP server fails.
 */
public class RegularOlapBrowsingServiceException extends BaseRuntimeException {
	private static final long serialVersionUID = 1L;

	public RegularOlapBrowsingServiceException(MessageKey messageKey) {
		super(messageKey);
	}

	public RegularOlapBrowsingServiceException(MessageKey messageKey, Throwable cause) {
		super(messageKey, cause);
	}

	/**
	 * A single parameter is wrapped in a one-element array, so the superclass always receives
	 * parameters as an array; the overload with a cause does the same.
	 */
	public RegularOlapBrowsingServiceException(MessageKey messageKey, Serializable messageParameter) {
		super(messageKey, new Serializable[] { messageParameter });
	}

	public RegularOlapBrowsingServiceException(MessageKey messageKey, Serializable messageParameter, Throwable cause) {
		super(messageKey, new Serializable[] { messageParameter }, cause);
	}

	public RegularOlapBrowsingServiceException(MessageKey messageKey, Serializable[] messageParameters) {
		super(messageKey, messageParameters);
	}
}
