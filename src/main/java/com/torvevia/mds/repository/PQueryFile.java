/*
 * Query file that stores the unique id of its connection and a query view, both as plain strings
 * that can be read and set.
 */
package com.torvevia.mds.repository;

/**
 * A repository file holding a query on a connection.
 */
public interface PQueryFile extends RepositoryFile {

	String getConnectionCUID();

	void setConnectionCUID(String connectionCUID);

	String getQueryView();

	void setQueryView(String queryView);
}
