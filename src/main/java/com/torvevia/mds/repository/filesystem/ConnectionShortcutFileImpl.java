package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionShortcutFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * Disk-based repository file of type CONNECTION_SHORTCUT; all behaviour beyond the constructor is
 * inherited from RepositoryFileDiskImpl.
 */
public class ConnectionShortcutFileImpl extends RepositoryFileDiskImpl implements ConnectionShortcutFile {
    
    /**
     * <p>Constructor.</p>
     * @param repository the repository to use
     * @param file repository file
     */
    public ConnectionShortcutFileImpl(final DiskBasedRepository repository, final File file) {
        super(repository, file, RepositoryFileType.CONNECTION_SHORTCUT);
    }    
}
