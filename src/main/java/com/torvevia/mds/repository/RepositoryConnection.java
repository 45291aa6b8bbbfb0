/*
 * Writable form of ImmutableRepositoryConnection, with one setter for each value it reads.
 */
package com.torvevia.mds.repository;

/**
 * A connection of a repository.
 */
public interface RepositoryConnection extends ImmutableRepositoryConnection {

	void setBusinessName(String businessName);

	void setDescription(String description);

	void setID(int id);

	void setUniqueID(String uniqueID);

	void setKind(String kind);
}
