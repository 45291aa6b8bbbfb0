/*
 * Security profile file, linked on one side to principals and on the other to the universes it
 * applies to. Principal links can be added or used to replace the existing ones, removed in part
 * or all, and read back.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;

/**
 * A security profile file, assigned to principals and applied to universes.
 */
public interface SecurityProfile extends RepositoryFile {

	void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks);

	void deleteAllPrincipalLink();

	void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks);

	List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException;

	/**
	 * Declares no checked exception and returns writable Principal values, unlike
	 * getAssignedPrincipals.
	 */
	List<Principal> getPrincipalsOptim();

	List<UniverseFile> getUniverses() throws RepositoryException;
}
