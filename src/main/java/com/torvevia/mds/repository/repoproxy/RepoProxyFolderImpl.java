/*
 * Presents a proxy Folder record as a read-only RepositoryFolder: name, path, description and
 * update time come straight from the record's fields, and getRepository hands back the repository
 * it was built with. Creating files and navigating to child folders or path segments throw
 * UnsupportedOperationException.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.serialization.Folder;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepoProxyFolderImpl extends RepoProxyAbstractFolderImpl
{
    private Folder folder = null;
    private RepoProxyRepositoryImpl repository = null;

    /**
     * Neither argument is checked here; a null folder only shows up as a NullPointerException when
     * a getter reads it.
     */
    public RepoProxyFolderImpl(Folder folder, RepoProxyRepositoryImpl repository)
    {
        this.folder = folder;
        this.repository = repository;
    }

    @Override
    public RepositoryFile createFile(String fileName, RepositoryFileType fileType)
            throws RepositoryException
    {
        throw new UnsupportedOperationException("createFile");
    }

    public Date getLastUpdateTime() throws RepositoryException
    {
        // A new Date is built from the record's lastUpdateDate on every call, so no two callers
        // share the same Date object.
        return new Date(this.folder.lastUpdateDate);
    }

    @Override
    public String getDescription() throws RepositoryException
    {
        return this.folder.description;
    }

    @Override
    public String getName() throws RepositoryException
    {
        return this.folder.folderName;
    }

    @Override
    public String getPath() throws RepositoryException
    {
        return this.folder.folderPath;
    }

    @Override
    public List<String> getPathSegments() throws RepositoryException
    {
        throw new UnsupportedOperationException("getPathSegments");
    }

    @Override
    public List<RepositoryFile> getChildFiles(RepositoryFileType fileType) throws RepositoryException
    {
        List<RepositoryFile> childFiles = new ArrayList<RepositoryFile>();

        return childFiles;

    }

    @Override
    public Repository getRepository() throws RepositoryException
    {
        // Returns the same RepoProxyRepositoryImpl given to the constructor, which may be null.
        return repository;
    }

    @Override
    public RepositoryFolder getChildFolder(String folderName)
            throws RepositoryException
    {
        
        throw new UnsupportedOperationException("getChildFolder");
    }

}
