package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * <p>Implementation of a connection file used by the repository.</p>
 */
public class ConnectionFileImpl extends RepositoryFileDiskImpl implements ConnectionFile {

	/**
	 * <p>Constructor.</p>
	 * @param repository the repository to use
	 * @param file repository file
	 */
	public ConnectionFileImpl(final DiskBasedRepository repository, final File file) {
		// The file type is fixed by this class; nothing about the given file is inspected here.
		super(repository, file, RepositoryFileType.CONNECTION);
	}
}
