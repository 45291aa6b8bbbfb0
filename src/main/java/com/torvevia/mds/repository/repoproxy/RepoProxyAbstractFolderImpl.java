/*
 * Gives RepositoryFolder implementations a do-nothing default for each operation declared here.
 * Setters and deletions return without effect, lookups and creators return null, and the exists,
 * read-only and administrable checks return false. Nothing is thrown, so a method that is not
 * overridden hands callers a null or false instead of an error. navigateToFolder in
 * RepoProxyDSLRepositoryImpl treats a null from getChildFolder as the end of the path.
 */
package com.torvevia.mds.repository.repoproxy;

import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;
import java.util.List;

public abstract class RepoProxyAbstractFolderImpl implements RepositoryFolder {

	/**
	 * The name is discarded, and getName below still returns null unless it is overridden.
	 */
	@Override
	public void setName(String name) {
	}
	
	/**
	 * Both createFile overloads and createFolder create nothing and return null, so a caller
	 * cannot tell a failed creation from an unsupported one.
	 */
	public RepositoryFile createFile(String name) throws RepositoryException {
		return null;
	}

	public RepositoryFile createFile(String path, String pathIsFolder) throws RepositoryException {
		return null;
	}

	public RepositoryFolder createFolder(String name) throws RepositoryException {
		return null;
	}

	public void deleteFile(String fileName) throws RepositoryException {
	}

	public void deleteFolder(String name) throws RepositoryException {
	}

	@Override
	public boolean fileExists(String name) throws RepositoryException {
		return false;
	}

	public boolean folderExists(String name) throws RepositoryException {
		return false;
	}

	public RepositoryFile getChildFile(String name) throws RepositoryException {
		return null;
	}

	/**
	 * List lookups return null rather than an empty list, so iterating the result without a null
	 * check throws NullPointerException.
	 */
	public List<RepositoryFile> getChildFiles() throws RepositoryException {
		return null;
	}

	public RepositoryFolder getChildFolder(String name) throws RepositoryException {
		return null;
	}

	public List<RepositoryFolder> getChildFolders() throws RepositoryException {
		return null;
	}

	@Override
	public List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException {
		return null;
	}

	@Override
	public List<FileSystemObjectInfo> getFoldersInfo() throws RepositoryException {
		return null;
	}

	@Override
	public List<String> listChildFiles() throws RepositoryException {
		return null;
	}

	@Override
	public List<String> listChildFolders() throws RepositoryException {
		return null;
	}

	@Override
	public String getDescription() throws RepositoryException {
		return null;
	}

	@Override
	public String getName() throws RepositoryException {
		return null;
	}

	@Override
	public RepositoryFolder getParentFolder() throws RepositoryException {
		return null;
	}

	@Override
	public String getPath() throws RepositoryException {
		return null;
	}

	@Override
	public URI getURI() throws RepositoryException {
		return null;
	}

	@Override
	public String getUniqueIdentifier() throws RepositoryException {
		return null;
	}

	@Override
	public boolean isAdministrable() throws RepositoryException {
		return false;
	}

	@Override
	public boolean isReadOnly() throws RepositoryException {
		return false;
	}
}
