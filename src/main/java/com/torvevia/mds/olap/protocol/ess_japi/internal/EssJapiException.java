/*
 * Exception type for the Essbase layer, built from a message or a cause, such as the EssException
 * that EssJapiOutline wraps.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.OlapException;

/**
 * Error of the Essbase client: a failed connection, outline read or query.
 */
public class EssJapiException extends OlapException {

	private static final long serialVersionUID = 2967412377861954320L;

	public EssJapiException(String message) {
		super(message);
	}

	public EssJapiException(Throwable cause) {
		super(cause);
	}
}
