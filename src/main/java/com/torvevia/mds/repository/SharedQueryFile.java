/*
 * Shared query file holding its own numeric and unique ids and a query type string. It refers to
 * its universe by unique id and by numeric id, and each of these is set separately.
 */
package com.torvevia.mds.repository;

/**
 * A repository file holding a query shared on a universe.
 */
public interface SharedQueryFile extends RepositoryFile {

	int getID();

	String getCUID();

	String getReferencedUniverse();

	void setReferencedUniverse(String unvCUID);

	int getReferencedUniverseID();

	void setReferencedUniverseID(int universeId);

	String getSharedQueryType();

	void setSharedQueryType(String sqType);
}
