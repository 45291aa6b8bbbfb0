/*
 * Session service that hands out RepositoryConsumer objects: fixed ones for authoring and
 * publishing, and one for any repository named by its URI.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;

import java.net.URI;

/**
 * Gives the session the consumers of its repositories.
 */
public interface ConsumptionService extends ManagedService {
    /**
     * @return the consumer of the repository the designers work in
     */
    RepositoryConsumer getAuthoringConsumer();

    /**
     * @return the consumer of the repository the resources are published to
     */
    RepositoryConsumer getPublishingConsumer();

    RepositoryConsumer getRepositoryConsumer(URI repositoryUri);
}
