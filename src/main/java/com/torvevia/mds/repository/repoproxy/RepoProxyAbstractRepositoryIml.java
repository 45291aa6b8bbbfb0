/*
 * Acts as a base for Repository implementations in which every operation declared here throws
 * UnsupportedOperationException. This covers creating, deleting and listing files and folders by
 * URI, fetching a file by URI or ResourceID, fetching a folder, the root folder and the scheme. A
 * subclass overrides the subset it can serve. The exception is unchecked, so it escapes callers
 * that only catch RepositoryException or InvalidUriException, and it is not translated into a
 * repository error.
 */
package com.torvevia.mds.repository.repoproxy;

import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;
import java.util.List;

public abstract class RepoProxyAbstractRepositoryIml implements Repository {

	public RepositoryFile createFile(URI path) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	public RepositoryFile createFile(URI path, RepositoryFileType fileType) throws RepositoryException,
			InvalidUriException {
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder createFolder(URI path) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	public void deleteFile(URI path) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	public void deleteFolder(URI path) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	public List<RepositoryFile> getChildFiles(URI path) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	public List<RepositoryFolder> getChildFolders(URI path) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	public RepositoryFile getFile(URI path) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The ResourceID lookup declares no InvalidUriException because no URI is parsed, yet it fails
	 * just like the URI overloads.
	 */
	public RepositoryFile getFile(ResourceID resID) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder getFolder(URI path) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder getRootFolder() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	/**
	 * getScheme declares no checked exception, so the unsupported error is the only failure raised
	 * here.
	 */
	public String getScheme() {
		throw new UnsupportedOperationException();
	}
}
