package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * File of connection file type in the CMS. 
 *
 */
public class ConnectionFileImpl extends RepositoryFileImpl implements ConnectionFile
{
    /**
     * Existing file
     * @param repository to be related
     * @param collection an InfoStore collection with the file's metadata
     */
    public ConnectionFileImpl(RepositoryImpl repository, IInfoObjects collection)
    {
        // Wraps an existing CMS entry; the collection supplies the metadata, and the type is
        // always CONNECTION.
        super(repository, collection, RepositoryFileType.CONNECTION);
    }

    /**
     * New file
     * @param repository to be related
     * @param name desired file name
     */
    public ConnectionFileImpl(RepositoryImpl repository, String name)
    {
        // Creates a file not yet stored in the CMS under the given name, always of type
        // CONNECTION.
        super(repository, name, RepositoryFileType.CONNECTION);
    }
}
