/*
 * Writable form of ImmutablePrincipal; DefaultPrincipalImpl implements it.
 */
package com.torvevia.mds.repository;

/**
 * A user or group of a repository.
 */
public interface Principal extends ImmutablePrincipal {

	void setBusinessName(String businessName);

	void setDescription(String description);

	void setID(int id);

	void setUniqueID(String uniqueID);

	void setKind(String kind);
}
