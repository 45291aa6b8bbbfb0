/*
 * Extends the generic repository with factories and lookups for semantic layer files, each
 * returning its own file interface. The creation methods take a folder URI plus a name. Like the
 * URI lookups, they declare InvalidUriException for a rejected URI. The lookups by ResourceID
 * declare only RepositoryException. Security profiles and options are created here but are linked
 * to universes through UniverseFile. Their principal assignments are read through the
 * UniverseSecurityProvider.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;

/**
 * A repository of the semantic layer's files: universes, security profiles and shared queries.
 */
public interface DSLRepository extends Repository {

	UniverseFile createUniverseFile(URI folderPathUri, String universeName) throws RepositoryException,
			InvalidUriException;

	UniverseFile getUniverseFile(ResourceID universeID) throws RepositoryException;

	UniverseFile getUniverseFile(URI universeUri) throws RepositoryException, InvalidUriException;

	DSPFile createDataSecurityProfile(URI folderPathUri, String profileName) throws RepositoryException,
			InvalidUriException;

	BSPFile createBusinessSecurityProfile(URI folderPathUri, String profileName) throws RepositoryException,
			InvalidUriException;

	BSOFile createBusinessSecurityOptions(URI folderPathUri, String profileName) throws RepositoryException,
			InvalidUriException;

	DSOFile createDataSecurityOptions(URI folderPathUri, String profileName) throws RepositoryException,
			InvalidUriException;

	RepositoryFolder getSecurityProfilesFolder() throws RepositoryException;

	RepositoryFolder getUniversesFolder() throws RepositoryException;

	SecurityProfile getSecurityProfileByName(ResourceID universeId, String profileName) throws RepositoryException;

	SharedQueryFile createSharedQueryFile(URI folderPathUri, String shareQueryName) throws RepositoryException,
			InvalidUriException;

	SharedQueryFile getSharedQueryFile(URI queryUri) throws RepositoryException, InvalidUriException;

	SharedQueryFile getSharedQueryFile(ResourceID queryID) throws RepositoryException;

	/**
	 * Declares no checked exception, unlike the folder getters and the file lookups.
	 */
	UniverseSecurityProvider getUniverseSecurityProvider();
}
