/*
 * Exception type for the JCo layer, built from a message, a cause, or a BAPI message with its
 * number.
 */
package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.mds.olap.OlapException;

/**
 * Error of the JCo layer: a failed connection, function lookup or call, or a message returned by a
 * BAPI.
 */
public class JCOException extends OlapException {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable as long as it stays unchanged.
	 */
	private static final long serialVersionUID = -4125774103938829640L;

	public JCOException(String message) {
		super(message);
	}

	public JCOException(Throwable cause) {
		super(cause);
	}

	/**
	 * A message returned by a BAPI in its RETURN structure, with the message number.
	 */
	public JCOException(String message, String messageNumber) {
		// The number is put in parentheses after the text, so "Query not found" with number "024"
		// reads "Query not found (024)".
		super(message + " (" + messageNumber + ")");
	}
}
