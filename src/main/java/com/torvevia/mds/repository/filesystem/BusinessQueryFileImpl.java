package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.BusinessQueryFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * <p>Implementation of a Business Query file used by the repository.</p>
 */
public class BusinessQueryFileImpl extends RepositoryFileDiskImpl implements BusinessQueryFile {

	/**
	 * <p>Constructor.</p>
	 * @param repository the repository to use
	 * @param file repository file
	 */
	public BusinessQueryFileImpl(final DiskBasedRepository repository, final File file) {
		// The file type is fixed by this class; nothing about the given file is inspected here.
		super(repository, file, RepositoryFileType.BUSINESS_QUERY);
	}
}
