/*
 * Generic file store addressed two ways. It can be reached by URI relative to the root folder,
 * where a rejected URI raises InvalidUriException, or by ResourceID. Files and folders come back
 * as nodes that know their parent, and folders also know this repository, so navigation can
 * continue from any node. Key providers are requested per KeyProviderAction, and disconnect ends
 * use of the store.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;
import java.util.List;

/**
 * A store of files and folders, reached by URI (relative to its root folder) or by resource id.
 */
public interface Repository {

	String getScheme();

	RepositoryFolder getRootFolder() throws RepositoryException;

	RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException, InvalidUriException;

	RepositoryFolder createFolder(URI folderUri) throws RepositoryException, InvalidUriException;

	void deleteFile(URI fileUri) throws RepositoryException, InvalidUriException;

	void deleteFolder(URI folderUri) throws RepositoryException, InvalidUriException;

	List<RepositoryFile> getChildFiles(URI folderUri) throws RepositoryException, InvalidUriException;

	List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException;

	/**
	 * @return the file, or null when there is none at the URI
	 */
	RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException;

	/**
	 * A lookup by ResourceID has no URI to check, so only RepositoryException is declared.
	 */
	RepositoryFile getFile(ResourceID resourceID) throws RepositoryException;

	/**
	 * @return the folder, or null when there is none at the URI
	 */
	RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException;

	RepositoryFolder getFolderForUniqueID(String cuid);

	/**
	 * Returns ids, not files. Each id can be opened with getFile(ResourceID).
	 */
	List<ResourceID> searchForFiles(RepositoryFileType fileType);

	int getInternalResourceID(ResourceID resourceID) throws RepositoryException;

	RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action);

	SystemInfo getSystemInfo();

	void disconnect() throws RepositoryException;
}
