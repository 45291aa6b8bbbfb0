/*
 * Implements the generic Repository contract for the memory scheme without any stored content.
 * Only two members give a result: getScheme returns the scheme constant from
 * MemorySessionContribution, and getKeyProvider builds a MemoryRepositoryKeyProvider for the
 * requested action. Every file, folder, search, system-info and disconnect call throws
 * UnsupportedOperationException, and MemoryDSLRepository inherits all of this behaviour.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;
import java.util.List;

/**
 * A MemoryRepository implementation
 * 
 * 
 */
public class MemoryRepository implements Repository {

    /**
     * Creation and deletion throw before the URI is parsed, so neither RepositoryException nor
     * InvalidUriException comes from these.
     */
    @Override
    public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException,
            InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public RepositoryFolder createFolder(URI folderUri) throws RepositoryException, InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteFile(URI nodeUri) throws RepositoryException, InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteFolder(URI nodeUri) throws RepositoryException, InvalidUriException {
        throw new UnsupportedOperationException();
    }

    /**
     * Even disconnect throws, so code that closes repositories must expect
     * UnsupportedOperationException from this one.
     */
    @Override
    public void disconnect() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    /**
     * Browsing and lookup by URI, ResourceID or unique ID throw as well; there is no root folder
     * to start from.
     */
    @Override
    public List<RepositoryFile> getChildFiles(URI folderUri) throws RepositoryException, InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public RepositoryFile getFile(ResourceID resourceID) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public RepositoryFolder getRootFolder() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns "memory", the constant MemorySessionContribution registers for its managed service
     * and session provider, so both stay in step if it changes.
     */
    @Override
    public String getScheme() {
        return MemorySessionContribution.URI_SCHEME;
    }

    @Override
    public List<ResourceID> searchForFiles(RepositoryFileType fileType) {
         throw new UnsupportedOperationException();
    }

    @Override
    public RepositoryFolder getFolderForUniqueID(String cuid) {
        throw new UnsupportedOperationException();
    }

    /**
     * Each call builds a fresh provider for the given action; nothing is cached here.
     */
    @Override
    public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
        return new MemoryRepositoryKeyProvider(action);
    }

    @Override
    public SystemInfo getSystemInfo() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getInternalResourceID(ResourceID resourceID) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

}
