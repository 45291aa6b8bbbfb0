/*
 * Hands out in-memory repositories as a managed service; the authoring and publishing accessors
 * route to getRepository(RepositoryKind), and both getRepository overloads ignore their argument
 * and build a new MemoryDSLRepository.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;

import java.net.URI;

/**
 * Driver to access to a {@link MemoryDSLRepository} instance
 * 
 */
public class MemoryRepositoryService extends AbstractManagedService implements RepositoryService {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public MemoryRepositoryService() {
        // Nothing to do
    }

    @Override
    public DSLRepository getAuthoringRepository() {
        return getRepository(RepositoryKind.AUTHORING);
    }

    @Override
    public DSLRepository getPublishingRepository() {
        return getRepository(RepositoryKind.PUBLISHING);
    }

    /**
     * The root path is unused, and since each call creates a new instance, two calls never return
     * the same object.
     */
    @Override
    public DSLRepository getRepository(URI rootFolderPath) {
        return new MemoryDSLRepository();
    }

    @Override
    public DSLRepository getRepository(RepositoryKind repositoryKind) {
        return new MemoryDSLRepository();
    }

}
