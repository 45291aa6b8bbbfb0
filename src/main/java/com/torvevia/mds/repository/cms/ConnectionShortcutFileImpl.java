package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * File of connection shortcut file type in the CMS. 
 *
 */
public class ConnectionShortcutFileImpl extends RepositoryFileImpl implements ConnectionFile
{
    /***
     * Existing file
     * @param repository to be related
     * @param collection an InfoStore collection with the file's metadata
     */
    public ConnectionShortcutFileImpl(RepositoryImpl repository, IInfoObjects collection)
    {
        // Wraps an existing shortcut entry, typed CONNECTION_SHORTCUT, though it implements the
        // same ConnectionFile interface as a connection.
        super(repository, collection, RepositoryFileType.CONNECTION_SHORTCUT);
    }

    /**
     * New file
     * @param repository to be related
     * @param name desired file name
     */
    public ConnectionShortcutFileImpl(RepositoryImpl repository, String name)
    {
        // Creates a new shortcut under the given name, always of type CONNECTION_SHORTCUT rather
        // than CONNECTION.
        super(repository, name, RepositoryFileType.CONNECTION_SHORTCUT);
    }
}
