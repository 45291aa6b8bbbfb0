package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * Disk-based repository file of type DATA_SECURITY_OPTIONS; everything beyond the constructor is
 * inherited.
 */
public class DSOFileImpl extends RepositoryFileDiskImpl implements DSOFile {

    /**
     * <p>Constructor.</p>
     * @param repository the repository to use
     * @param file repository file
     */
    public DSOFileImpl(final DiskBasedRepository repository, final File file) {
        super(repository, file, RepositoryFileType.DATA_SECURITY_OPTIONS);
    }

}
