/*
 * Disk-backed file fixed to the SIMPLE_FILE type, built by RepositoryFileFactory for that type;
 * all its behaviour comes from RepositoryFileDiskImpl.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SimpleFile;

import java.io.File;

/**
 * Disk based simple file.
 * 
 */
public class SimpleFileImpl extends RepositoryFileDiskImpl implements SimpleFile {

	public SimpleFileImpl(DiskBasedRepository repository, File file) {
		super(repository, file, RepositoryFileType.SIMPLE_FILE);
	}
}
