/*
 * Gives the connection in two forms, the raw one and the one with credentials solved, and lets the
 * caller free what was created through close.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.mds.connection.RelationalConnection;

/**
 * Provides access to a connection, unsolved and solved.
 */
public interface IConnectionProvider {

	RelationalConnection getConnection();

	SolvedRelationalConnection getSolvedConnection();

	/**
	 * Releases what this provider created.
	 */
	void close();
}
