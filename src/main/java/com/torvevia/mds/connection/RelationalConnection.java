/*
 * Extends the connection model with a parameter string, plus read-only views for availability, a
 * connection URI and client parameters; only the parameter string has a setter.
 */
package com.torvevia.mds.connection;

import java.util.Map;

/**
 * A representation of the model object '<em><b>RelationalConnection</b></em>'.
 * @model
 */
public interface RelationalConnection extends Connection {
	String getParameterString();

	void setParameterString(String value);

	/**
	 * Whether the connection server can reach this connection; set when a secured connection is converted.
	 */
	boolean isConnectionAvailable();

	String getConnectionUri();

	/**
	 * The client parameters handed over by the secured connection, read only.
	 */
	Map<String, String> getClientParams();

}
