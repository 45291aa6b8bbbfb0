/*
 * Read-only view of a user or group. Principal extends it with setters.
 */
package com.torvevia.mds.repository;

/**
 * A user or group of a repository, read only.
 */
public interface ImmutablePrincipal {

	String getBusinessName();

	String getDescription();

	int getID();

	String getUniqueID();

	String getKind();
}
