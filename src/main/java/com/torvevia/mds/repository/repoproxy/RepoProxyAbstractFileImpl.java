/*
 * Serves as a base for RepositoryFile implementations. Every operation declared here throws
 * UnsupportedOperationException: content and name updates, locking, content IDs, parameter sets,
 * the URI, the read-only and administrable flags, and the parent folder. A concrete subclass
 * overrides only the operations its backing object supports. Because the class is abstract, the
 * subclass must also supply the interface methods not declared here. UnsupportedOperationException
 * is unchecked, so a caller that only catches RepositoryException will not intercept it.
 */
package com.torvevia.mds.repository.repoproxy;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.ByteArrayOutputStream;
import java.net.URI;

public abstract class RepoProxyAbstractFileImpl implements RepositoryFile {

	/**
	 * All three setData overloads reject the call the same way: with a byte stream, with a stream
	 * plus the keep-version flag, or with an XML string.
	 */
	public void setData(ByteArrayOutputStream outputStream) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public void setData(ByteArrayOutputStream data, boolean keepVersionNumber) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public void setData(String converterToXMLParameterSetXML) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public void setBusinessName(String name) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public void setDescription(String description) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public void setUniqueName(String uniqName) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Locking fails as a group here, so a subclass that overrides only lock still has unlock and
	 * getLockInfo throwing.
	 */
	public void lock() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public void unlock() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public FileLockInfo getLockInfo() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	
	@Override
	public void setContentIDS(ContentIDS contentIDSMutator) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setParameterSet(ParameterSet parameterSet) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	@Override
	public URI getURI() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The folder base class answers false for these flag queries, but here they throw, so callers
	 * cannot probe a plain file for read-only or administrable state.
	 */
	public boolean isReadOnly() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public boolean isAdministrable() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder getParentFolder() throws RepositoryException {
		throw new UnsupportedOperationException();
	}
}
