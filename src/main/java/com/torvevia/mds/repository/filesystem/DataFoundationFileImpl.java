package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.DataFoundationFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * <p>Implementation of a Data Foundation file used by the repository.</p>
 */
public class DataFoundationFileImpl extends RepositoryFileDiskImpl implements DataFoundationFile {

	/**
	 * <p>Constructor.</p>
	 * @param repository the repository to use
	 * @param file repository file
	 */
	public DataFoundationFileImpl(final DiskBasedRepository repository, final File file) {
		// The file type is fixed by this class; nothing about the given file is inspected here.
		super(repository, file, RepositoryFileType.DATAFOUNDATION);
	}
}
