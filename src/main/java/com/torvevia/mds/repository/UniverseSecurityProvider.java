/*
 * Answers security queries about a universe given by ResourceID. It finds all of the universe's
 * business and data foundation profiles, those assigned to a user directly, and those that reach
 * the user in other ways. The inherited profiles map each profile to a list of integer ids. It
 * also reads and adds the principal assignments of a profile and tells whether a universe has any
 * profile.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds the security profiles of universes and the principals they are assigned to.
 */
public interface UniverseSecurityProvider {

	List<FileInfo> getBusinessProfileInfos(ResourceID universeId) throws RepositoryException;

	List<FileInfo> getDataFoundationProfileInfos(ResourceID universeId) throws RepositoryException;

	List<FileInfo> getExplicitBusinessProfileInfos(ResourceID universeId, int userId) throws RepositoryException;

	List<FileInfo> getExplicitDataFoundationProfileInfos(ResourceID universeId, int userId)
			throws RepositoryException;

	/**
	 * Each profile info is a map key. Keys of FileInfoImpl match only the very instances returned,
	 * so look values up with those instances.
	 */
	Map<FileInfo, List<Integer>> getInheritedBusinessProfileInfos(ResourceID universeId, int userId)
			throws RepositoryException;

	Map<FileInfo, List<Integer>> getInheritedDataFoundationProfileInfos(ResourceID universeId, int userId)
			throws RepositoryException;

	List<Principal> getAssignedPrincipals(ResourceID profileId) throws RepositoryException;

	Map<Integer, Set<Integer>> getUserSecurityProfiles(ResourceID universeId, int userId);

	/**
	 * Returns principals as ImmutablePrincipal, whereas getAssignedPrincipals returns writable
	 * Principal values.
	 */
	List<ImmutablePrincipal> addPrincipalsToProfile(ResourceID profileId, List<ImmutablePrincipal> principals,
			boolean replaceExistingAssignments) throws RepositoryException;

	boolean hasSecurityProfiles(ResourceID universeId) throws RepositoryException;
}
