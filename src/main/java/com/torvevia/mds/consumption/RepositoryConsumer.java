/*
 * Contract for reading the resources of one repository, keyed by ResourceID or by path URI and
 * typed by an Identifiable subclass. Besides lookups and listings, it defines saving and loading
 * first-level resources over streams. It also defines a cache of transient resources keyed by
 * ResourceID, a way to clear the caches, and disconnect.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.List;

/**
 * Reads the resources of one repository for a session.
 */
public interface RepositoryConsumer {
    <T extends Identifiable> T getResource(URI resourcePath, Class<T> entityClazz);

    <T extends Identifiable> T getResource(ResourceID resourceID, Class<T> entityClazz);

    <T extends Identifiable> T getResource(ResourceID resourceID, RepositoryFile repositoryFile, Class<T> entityClazz);

    <T extends Identifiable> RepositoryFile getRepositoryFile(ResourceID resourceID, Class<T> entityClass);

    <T extends Identifiable> T getAuthoringResource(URI resourcePathUri, Class<T> entityClazz);

    <T extends Identifiable> ResourceInfo getResourceInfo(URI resourcePath, Class<T> entityClazz);

    <T extends Identifiable> ResourceInfo getResourceInfo(ResourceID resourceID, Class<T> entityClazz);

    /**
     * Stream-based save of the first-level resource at resourceUri; stream failures surface as
     * IOException.
     */
    void saveFirstLevelResource(URI resourceUri, OutputStream outputStream) throws IOException;

    /**
     * Same stream-based save, with an extra target argument.
     */
    void lcmSaveFirstLevelResource(String target, URI resourceUri, OutputStream outputStream) throws IOException;

    <T extends Identifiable> T loadFirstLevelResource(URI resourceUri, Class<T> clazz, InputStream inputStream) throws IOException;

    /**
     * Starts the listing from the given root folder; the overload without a path has no root
     * argument.
     */
    List<ResourceInfo> listResources(URI rootFolderPath, Class<? extends Identifiable> entityClazz);

    List<ResourceInfo> listResources(Class<? extends Identifiable> entityClazz);

    /**
     * Returns only the path URIs, not full ResourceInfo objects.
     */
    List<URI> listResourcePaths(URI rootFolderPath, Class<? extends Identifiable> entityClazz);

    List<URI> listResourcePaths(Class<? extends Identifiable> entityClazz);

    void disconnect();

    <T extends Identifiable> T getTransientResourceInCache(ResourceID resourceID, Class<T> entityClazz);

    /**
     * Lets callers test the transient cache before calling getTransientResourceInCache.
     */
    boolean containsTransientResourceInCache(ResourceID resourceID);

    <T extends Identifiable> void putTransientResourceInCache(ResourceID resourceID, T resource);

    /**
     * Empties the caches, including the transient resources put by putTransientResourceInCache.
     */
    void clearCaches();
}
