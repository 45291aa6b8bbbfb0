/*
 * Adds the DSL-specific operations for universe, shared-query and security profile and option
 * files, and their folders, on top of the in-memory repository. Scheme and key-provider behaviour
 * are inherited from MemoryRepository. Each method added here throws
 * UnsupportedOperationException, so an instance from MemoryRepositoryService can report its scheme
 * and hand out key providers but cannot create or look up any of these files.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;

/**
 * A Memory implementation
 * 
 * 
 */
public class MemoryDSLRepository extends MemoryRepository implements DSLRepository {

    /**
     * Creating business or data security options and profiles is not supported; each of these four
     * methods throws before the URI or name is examined, so an invalid URI never produces
     * InvalidUriException here.
     */
    @Override
    public BSOFile createBusinessSecurityOptions(URI folderPathUri, String profileName) throws RepositoryException,
            InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public BSPFile createBusinessSecurityProfile(URI folderPathUri, String profileName) throws RepositoryException,
            InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DSOFile createDataSecurityOptions(URI folderPathUri, String profileName) throws RepositoryException,
            InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DSPFile createDataSecurityProfile(URI folderPathUri, String profileName) throws RepositoryException,
            InvalidUriException {
        throw new UnsupportedOperationException();
    }

    /**
     * Universe creation and both universe lookups, by ResourceID or by URI, throw
     * UnsupportedOperationException, so no UniverseFile comes from this repository.
     */
    @Override
    public UniverseFile createUniverseFile(URI folderPathUri, String universeName) throws RepositoryException,
            InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public UniverseFile getUniverseFile(ResourceID universeID) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public UniverseFile getUniverseFile(URI universeUri) throws RepositoryException, InvalidUriException {
        throw new UnsupportedOperationException();
    }

    /**
     * There are no well-known folders for security profiles or universes, and profile lookup by
     * name throws too.
     */
    @Override
    public RepositoryFolder getSecurityProfilesFolder() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public RepositoryFolder getUniversesFolder() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public SecurityProfile getSecurityProfileByName(ResourceID universeId, String profileName)
            throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    /**
     * Shared queries can be neither created nor fetched by URI or ResourceID.
     */
    @Override
    public SharedQueryFile createSharedQueryFile(URI folderPathUri, String shareQueryName) throws RepositoryException,
            InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public SharedQueryFile getSharedQueryFile(URI queryUri) throws RepositoryException, InvalidUriException {
        throw new UnsupportedOperationException();
    }

    @Override
    public SharedQueryFile getSharedQueryFile(ResourceID queryID) throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    /**
     * Asking for the universe security provider throws UnsupportedOperationException as well.
     */
    @Override
    public UniverseSecurityProvider getUniverseSecurityProvider() {
        throw new UnsupportedOperationException();
    }

}
