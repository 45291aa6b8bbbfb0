/*
 * Folder node whose operations take a child name instead of the URI that Repository uses. It gives
 * child files and folders as nodes, as listing entries or as bare names. The single-child getters
 * return null for an absent name, while fileExists and folderExists answer without fetching the
 * child. getRepository leads back to the store for URI or ResourceID lookups.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;

/**
 * A folder of a repository.
 */
public interface RepositoryFolder extends RepositoryNode {

	RepositoryFile createFile(String fileName, RepositoryFileType fileType) throws RepositoryException;

	RepositoryFolder createFolder(String folderName) throws RepositoryException;

	void deleteFile(String fileName) throws RepositoryException;

	void deleteFolder(String folderName) throws RepositoryException;

	boolean fileExists(String fileName) throws RepositoryException;

	boolean folderExists(String folderName) throws RepositoryException;

	/**
	 * @return the file of that name, or null
	 */
	RepositoryFile getChildFile(String fileName) throws RepositoryException;

	List<RepositoryFile> getChildFiles() throws RepositoryException;

	/**
	 * Same as getChildFiles, but limited to one RepositoryFileType.
	 */
	List<RepositoryFile> getChildFiles(RepositoryFileType fileType) throws RepositoryException;

	/**
	 * @return the folder of that name, or null
	 */
	RepositoryFolder getChildFolder(String folderName) throws RepositoryException;

	List<RepositoryFolder> getChildFolders() throws RepositoryException;

	List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException;

	List<FileSystemObjectInfo> getFoldersInfo() throws RepositoryException;

	/**
	 * Names only, for when the nodes themselves are not needed.
	 */
	List<String> listChildFiles() throws RepositoryException;

	List<String> listChildFolders() throws RepositoryException;

	List<String> getPathSegments() throws RepositoryException;

	void setName(String name) throws RepositoryException;

	Repository getRepository();
}
