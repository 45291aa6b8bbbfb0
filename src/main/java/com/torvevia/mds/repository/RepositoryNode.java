/*
 * Members shared by files and folders. The name, description and URI are read without a checked
 * exception, while the path, unique id and parent may throw RepositoryException.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;

/**
 * A file or a folder of a repository.
 */
public interface RepositoryNode {

	String getName();

	String getDescription();

	String getPath() throws RepositoryException;

	URI getURI();

	String getUniqueIdentifier() throws RepositoryException;

	RepositoryFolder getParentFolder() throws RepositoryException;

	boolean isAdministrable();

	boolean isReadOnly();
}
