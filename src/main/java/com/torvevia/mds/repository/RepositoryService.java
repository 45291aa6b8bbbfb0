/*
 * Hands out the session's repositories by kind, by root folder path, or through two fixed getters,
 * all typed as DSLRepository.
 */
package com.torvevia.mds.repository;

import com.torvevia.dsl.framework.service.ManagedService;

import java.net.URI;

/**
 * The managed service giving the repositories of a session.
 */
public interface RepositoryService extends ManagedService {

	DSLRepository getAuthoringRepository();

	DSLRepository getPublishingRepository();

	DSLRepository getRepository(URI rootFolderPath);

	DSLRepository getRepository(RepositoryKind repositoryKind);
}
