/*
 * Read-only view of a connection. RepositoryConnection extends it with setters, and connection
 * links are listed and removed in this form.
 */
package com.torvevia.mds.repository;

/**
 * A connection of a repository, read only.
 */
public interface ImmutableRepositoryConnection {

	String getBusinessName();

	String getDescription();

	int getID();

	String getUniqueID();

	String getKind();
}
