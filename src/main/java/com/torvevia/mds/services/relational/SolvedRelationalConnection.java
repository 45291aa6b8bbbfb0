package com.torvevia.mds.services.relational;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;

import java.util.Map;

/**
 * A relational connection with the credential properties that the connection server needs.
 */
public interface SolvedRelationalConnection extends RelationalConnection {

	/**
	 * Returns whether credential properties were added.
	 */
	boolean hasProperties();

	/**
	 * Returns the credential properties, set on dictionaries and jobs created for this connection.
	 */
	Map<String, Object> getPropertySet();

	/**
	 * Returns the connection this one was solved from.
	 */
	Connection getSource();
}
