/*
 * Loads model entities from a DSLRepository through a MetaDataRepository and keeps them in
 * versioned in-memory caches, so a file is parsed again only when its repository version number
 * has grown. Path lookups and CUID lookups each have their own cache. Each cache stores a
 * version/entity pair that is checked against the file's current version on every call. A third
 * cache holds entities with no repository file, which callers put and read directly. Listing
 * methods walk the folder tree recursively, match file names against an extension from a static
 * class-to-extension table, and build results with UriToolKit-encoded CUIDs and paths; clearCaches
 * empties all three maps.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.universe.Universe;
import com.sap.tools.commons.exception.NestedException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Default implementation of the RepositoryConsumer. This implementation uses a {@link DSLRepository}
 * to fetch and encapsulate objects into the {@link Universe} object form.
 */
public class DefaultRepositoryConsumer implements RepositoryConsumer
{
    /** The Constant logger. */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(DefaultRepositoryConsumer.class);
    /**
     * Charset passed to URLDecoder when turning a resource URI path back into a repository path.
     */
    private static final String ENCODING = "UTF-8";

    /** The repository that this consumer will use */
    private final transient DSLRepository repository;

    /** Maps the entity class to the repository file extension of the associated resource. */
    private static final Map<Class<? extends Identifiable>, String> RESOURCES_EXTENSIONS;
    /** Map used to keep resource in order to improve performance. The key is the resource CUID **/
    private final transient ConcurrentMap<String, ResourceCacheEntry> persistentResourceCacheByCuid = new ConcurrentHashMap<String, ResourceCacheEntry>();
    /** Map used to keep resource in order to improve performance. The key is the resource path **/
    private final transient ConcurrentMap<String, ResourceCacheEntry> persistentResourceCacheByPath = new ConcurrentHashMap<String, ResourceCacheEntry>();

    /** Cache of transient resources, keyed by CUID. **/
    private final transient ConcurrentMap<String, Identifiable> transientResourceCache = new ConcurrentHashMap<String, Identifiable>();


    /**
     * Built in the constructor over the same repository; every cached load and every save in this
     * class goes through it.
     */
    private MetaDataRepository metadataRepository = null;

    /**
     * Only Universe and DataFoundation are mapped, so an extension lookup for any other entity
     * class yields null.
     */
    static
    {
        RESOURCES_EXTENSIONS = new HashMap<Class<? extends Identifiable>, String>();
        RESOURCES_EXTENSIONS.put(Universe.class, ExtensionTypes.getDottedExtension("unx"));
        RESOURCES_EXTENSIONS.put(DataFoundation.class, ExtensionTypes.getDottedExtension("dfx"));

    }

    /**
     * Constructor.
     *
     * @param session the session
     * @param repository the repository that the consumer will use to access resources
     */
    public DefaultRepositoryConsumer(ManagedSession session, DSLRepository repository)
    {
        this.repository = repository;
        metadataRepository = new MetaDataRepository(repository, new DefaultModelMediator());
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public <T extends Identifiable> T getResource(URI resourcePath, Class<T> entityClazz)
    {
        T result = null;

        // The file is fetched before the cache is consulted so that its current version number is
        // read on every call, including cache hits; a missing file is reported as a
        // StatusRepositoryException, not as null.
        RepositoryFile file = this.repository.getFile(resourcePath);
        if (file == null)
        {
            throw new StatusRepositoryException(RepositoryError.UNABLE_TO_FIND_FILE_IN_REPOSITORY, null, resourcePath);
        }

        int versionFileInRepository = file.getVersionNumber();

        // The key is the URI's path component only, so URIs that differ only in scheme, query or
        // fragment share one entry.
        ResourceCacheEntry cacheEntry = this.persistentResourceCacheByPath.get(resourcePath.getPath());
        if (cacheEntry == null)
        {
            // First request for this path: parse the file and remember the version it was read at.
            result = this.metadataRepository.loadObjectFromFileExt(file, entityClazz);
            this.persistentResourceCacheByPath.put(resourcePath.getPath(), new ResourceCacheEntry(versionFileInRepository, result));
        }
        else if (cacheEntry.getVersion() < versionFileInRepository)
        {
            // Need to reload one.
            result = this.metadataRepository.loadObjectFromFileExt(file, entityClazz);
            // Overwrites the stale entry, e.g. an entry cached at version 3 is replaced when the
            // file now reports version 4.
            this.persistentResourceCacheByPath.put(resourcePath.getPath(), new ResourceCacheEntry(versionFileInRepository, result));
        }
        else
        {
            // Stored version is equal to or newer than the file's, so the cached entity is reused;
            // the cast throws ClassCastException if the entry was loaded as another class under
            // the same path.
            result = entityClazz.cast(cacheEntry.getResource());
        }
        return result;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public <T extends Identifiable> T getResource(ResourceID resourceID, Class<T> entityClazz)
    {
        // Resolving the file first means a missing resource throws here, before the caching
        // overload runs.
        RepositoryFile repositoryFile = getRepositoryFile(resourceID, entityClazz);

        T resource = getResource(resourceID, repositoryFile, entityClazz);

        return resource;
    }


    /**
     * CUID-keyed counterpart of the path lookup; the caller supplies the file, and its version
     * number alone decides freshness.
     */
    @Override
    public <T extends Identifiable> T getResource(ResourceID resourceID, RepositoryFile repositoryFile, Class<T> entityClazz)
    {
        long t1 = System.currentTimeMillis();
        T resource = null;
        String cuid = resourceID.value();
        
        int versionFileInRepository = repositoryFile.getVersionNumber();
        
        ResourceCacheEntry cacheEntry = this.persistentResourceCacheByCuid.get(cuid);
        // A hit needs a stored version at least as new as the file's: cached 5 with file 5 reuses
        // the entity, while file 6 falls to the reload branch.
        if ((cacheEntry != null) && (cacheEntry.getVersion() >= versionFileInRepository))
        {
            if (LOGGER.isDebug())
            {
                LOGGER.logDebug("DefaultRepositoryConsumer.getResource(ResourceID, RepositoryFile, Class<T>) : Universe : " + resourceID.value() + " found in cache");
            }
            resource = entityClazz.cast(cacheEntry.getResource());
        }
        else
        {
            if (LOGGER.isDebug())
            {
                LOGGER.logDebug("DefaultRepositoryConsumer.getResource(ResourceID, RepositoryFile, Class<T>) : Universe : " + resourceID.value() + " not found in cache or found in cache with an outdated version");
            }
            
            RepositoryFileType repositoryFileType = repositoryFile.getType();
            // cnx files are loaded as MD resources
            if ("cnx".equals(repositoryFileType.getExtension()))
            {
                resource = this.metadataRepository.loadMDResource(repositoryFile, entityClazz);
            }
            else
            {
                resource = this.metadataRepository.loadObjectFromFileExt(repositoryFile, entityClazz);
            }

            // The entry records the version read before loading, so a file updated during the load
            // is reloaded on the next call.
            persistentResourceCacheByCuid.put(cuid, new ResourceCacheEntry(versionFileInRepository, resource));
        }

        if (LOGGER.isDebug())
        {
            long t2 = System.currentTimeMillis();
            long duration = (t2 - t1) / 10;
            LOGGER.logDebug("DefaultRepositoryConsumer.getResource(ResourceID, RepositoryFile, Class<T>) - end. Duration = " + duration);
        }

        return resource;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public <T extends Identifiable> RepositoryFile getRepositoryFile(ResourceID resourceID, Class<T> entityClass)
    {
        // Universe and its subclasses are resolved through getUniverseFile and any other class
        // through getFile; a null from either becomes an exception, so callers never receive null.
        RepositoryFile repositoryFile = Universe.class.isAssignableFrom(entityClass) ? this.repository.getUniverseFile(resourceID) : this.repository.getFile(resourceID);
        if(repositoryFile == null)
        {
           throw new StatusRepositoryException(RepositoryError.UNABLE_TO_FIND_FILE_IN_REPOSITORY, null, resourceID);
        }
        return repositoryFile;
    }


    /**
     * {@inheritDoc }
     */
    @Override
    public <T extends Identifiable> T getAuthoringResource(URI resourcePathUri, Class<T> entityClazz)
    {
        // Authoring loads bypass all caches and read the file afresh through loadMDResource on
        // every call.
        RepositoryFile file = this.repository.getFile(resourcePathUri);
        T result = this.metadataRepository.loadMDResource(file, entityClazz);

        return result;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public <T extends Identifiable> ResourceInfo getResourceInfo(URI resourcePath, Class<T> entityClazz)
    {
        // Stays null when no file exists at the path; any exception raised while building the
        // info, including from encoding, is rethrown wrapped in NestedException.
        ResourceInfo result = null;
        try
        {
            RepositoryFile resource = this.repository.getFile(resourcePath);
            if (resource != null)
            {
                // encode CUID
                ResourceID rid = ResourceID.create(UriToolKit.encodePath(resource.getUniqueIdentifier()));
                // Both the CUID and the path are encoded with UriToolKit, the same as in the
                // listing methods.
                URI pathUri = UriToolKit.encodePathInUri(resource.getPath());
                ResourceInfo info = ResourceInfoImpl.create(rid, pathUri, resource.getDescription());
                result = info;
            }
        }
        catch (Exception e)
        {
            throw NestedException.create(e);
        }
        return result;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public <T extends Identifiable> ResourceInfo getResourceInfo(ResourceID resourceID, Class<T> entityClazz)
    {
        ResourceInfo result = null;
        try
        {
            // Same result as the path variant, but the file is located by its resource ID.
            RepositoryFile resource = this.repository.getFile(resourceID);
            if (resource != null)
            {

                // encode CUID
                ResourceID rid = ResourceID.create(UriToolKit.encodePath(resource.getUniqueIdentifier()));
                URI pathUri = UriToolKit.encodePathInUri(resource.getPath());
                ResourceInfo info = ResourceInfoImpl.create(rid, pathUri, resource.getDescription());
                result = info;
            }
        }
        catch (Exception e)
        {
            throw NestedException.create(e);
        }
        return result;
    }

    /**
     * Extract a .unx file from the repository and save it to the outputStream
     *
     * @param resourceUri URI of the universe to export
     * @param outputStream stream used to write the universe
     * @throws IOException 
     */
    @Override
    public void saveFirstLevelResource(URI resourceUri, OutputStream outputStream) throws IOException
    {
        // decode universe URI (used to save/load first level)
        String decodedUniversePath = null;
        try
        {
            // URLDecoder also turns '+' into a space, on top of the percent-decoding that
            // URI.getPath has already applied.
            decodedUniversePath = URLDecoder.decode(resourceUri.getPath(), ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            // Java requires every platform to support UTF-8, so this branch is not expected to
            // run.
            throw new NestedException(e);
        }

        this.metadataRepository.saveToOutputStream(decodedUniversePath, outputStream);

    }

    @Override
    public void lcmSaveFirstLevelResource(String target, URI resourceUri, OutputStream outputStream) throws IOException
    {
        // decode universe URI (used to save/load first level)
        try
        {
            URLDecoder.decode(resourceUri.getPath(), ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new NestedException(e);
        }
    }
    
    /**
     * Load a .unx file localy and return the associated object
     *
     * @param resourceUri URI of the universe to extract
     * @param clazz Class of the object to return (Universe.class for exemple)
     * @param inputStream stream containing a universe (.unx file)
     *
     * @return a configured object corresponding to the class clazz
     *
     */
    @Override
    public <T extends Identifiable> T loadFirstLevelResource(URI resourceUri, Class<T> clazz, InputStream inputStream) throws IOException
    {
        // create an adapter used to load local resource
        ResourceSetAdapter adapter = new ResourceSetAdapter(this.repository);

        // decode universe URI (used to save/load first level)
        String decodedUniversePath = null;
        // The adapter is built on the same repository but does not touch this consumer's caches,
        // so the entity loaded here is not cached.
        try
        {
            decodedUniversePath = URLDecoder.decode(resourceUri.getPath(), ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new NestedException(e);
        }

        T returnT = adapter.loadFirstLevelResource(decodedUniversePath, clazz, inputStream);

        return returnT;
    }


    /**
     * {@inheritDoc }
     */
    @Override
    public List<ResourceInfo> listResources(URI rootFolderPath, Class<? extends Identifiable> entityClazz)
    {
        // Returns an empty list when the root folder does not exist.
        List<ResourceInfo> result = new ArrayList<ResourceInfo>();

        String extension = RESOURCES_EXTENSIONS.get(entityClazz);

        RepositoryFolder parentFolder = this.repository.getFolder(rootFolderPath);
        if (parentFolder != null)
        {
            getFolderResourceInfo(parentFolder, extension, result);
        }

        return result;
    }

    /**
     * Depth-first walk: a folder's matching files are added before those of its subfolders, and a
     * file matches when its name ends with the dotted extension. When listing universes, any
     * folder named SecurityProfiles is skipped together with its whole subtree. Any exception is
     * rethrown wrapped in NestedException.
     */
    protected void getFolderResourceInfo(RepositoryFolder currentFolder, String fileType, List<ResourceInfo> infos)
    {
        boolean isUniverse = false;
        if (fileType.equals(".unx"))
        {
            isUniverse = true;
        }

        try
        {
            // Returning before the child-folder loop prunes the entire subtree, not just this
            // folder's files.
            if ((isUniverse) && (currentFolder.getName().equals("SecurityProfiles")))
                return;

            List<RepositoryFile> files = currentFolder.getChildFiles();
            for (RepositoryFile file : files)
            {
                if (file.getName().endsWith(fileType))
                {
                    // encode CUID
                    ResourceID rid = ResourceID.create(UriToolKit.encodePath(file.getUniqueIdentifier()));
                    URI pathUri = UriToolKit.encodePathInUri(file.getPath());
                    ResourceInfo info = ResourceInfoImpl.create(rid, pathUri, file.getDescription());
                    infos.add(info);
                }
            }
            List<RepositoryFolder> folders = currentFolder.getChildFolders();
            for (RepositoryFolder folder : folders)
            {
                getFolderResourceInfo(folder, fileType, infos);
            }
        }
        catch (Exception e)
        {
            throw new NestedException(e);
        }

    }

    /**
     * {@inheritDoc }
     */
    @Override
    public List<ResourceInfo> listResources(Class<? extends Identifiable> entityClazz)
    {
        // Searches by file type first; a repository that throws UnsupportedOperationException for
        // that search gets a recursive walk from its root folder instead.
        List<ResourceInfo> result = new ArrayList<ResourceInfo>();

        String extension = RESOURCES_EXTENSIONS.get(entityClazz);
        try
        {
            RepositoryFileType fileType = this.metadataRepository.getResourceFileType(entityClazz);
            List<ResourceID> files = this.repository.searchForFiles(fileType);
            for (ResourceID resourceID : files)
            {
                ResourceInfo tmp = this.getResourceInfo(resourceID, Universe.class);
                result.add(tmp);
            }
        }
        catch (UnsupportedOperationException ex)
        {
            // Fallback path: the same tree walk as the folder-rooted listing, with the extension
            // as the filter.
            RepositoryFolder parentFolder = this.repository.getRootFolder();
            if (parentFolder != null)
            {
                getFolderResourceInfo(parentFolder, extension, result);
            }
        }

        return result;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public List<URI> listResourcePaths(URI rootFolderPath, Class<? extends Identifiable> entityClazz)
    {
        List<URI> result = new ArrayList<URI>();

        String fileType = RESOURCES_EXTENSIONS.get(entityClazz);

        RepositoryFolder parentFolder = this.repository.getFolder(rootFolderPath);

        if (parentFolder != null)
        {
            getFolderResourcePath(parentFolder, fileType, result);
        }

        return result;
    }

    /**
     * Same recursion as getFolderResourceInfo, but it collects encoded paths only and does not
     * prune SecurityProfiles; only the file loop is wrapped, so exceptions from the child-folder
     * calls propagate unwrapped.
     */
    protected void getFolderResourcePath(RepositoryFolder currentFolder, String fileType, List<URI> listPaths)
    {
        List<RepositoryFile> files = currentFolder.getChildFiles();
        try
        {
            for (RepositoryFile file : files)
            {
                if (file.getName().endsWith(fileType))
                {
                    URI pathUri = UriToolKit.encodePathInUri(file.getPath());
                    listPaths.add(pathUri);
                }
            }
        }
        catch (Exception e)
        {
            throw NestedException.create(e);
        }

        List<RepositoryFolder> folders = currentFolder.getChildFolders();
        for (RepositoryFolder folder : folders)
        {
            getFolderResourcePath(folder, fileType, listPaths);
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public List<URI> listResourcePaths(Class<? extends Identifiable> entityClazz)
    {
        // Walks the whole repository from its root; the list is empty when there is no root
        // folder.
        List<URI> result = new ArrayList<URI>();

        String fileType = RESOURCES_EXTENSIONS.get(entityClazz);

        RepositoryFolder parentFolder = this.repository.getRootFolder();

        if (parentFolder != null)
        {
            getFolderResourcePath(parentFolder, fileType, result);
        }

        return result;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void disconnect()
    {
        // Only the repository connection is closed; cached entities remain until clearCaches is
        // called.
        this.repository.disconnect();
    }

    @Override
    public <T extends Identifiable> T getTransientResourceInCache(ResourceID resourceID, Class<T> entityClazz)
    {
        // Returns null when nothing is stored under the CUID; the cast throws if the stored entity
        // is not of the requested class.
        T result = null;
        String cuid = resourceID.value();
        Identifiable entity = transientResourceCache.get(cuid);
        if (entity != null)
        {
            result = entityClazz.cast(entity);
        }
        return result;
    }

    @Override
    public boolean containsTransientResourceInCache(ResourceID resourceID)
    {
        return transientResourceCache.containsKey(resourceID.value());
    }

    @Override
    public <T extends Identifiable> void putTransientResourceInCache(ResourceID resourceID, T resource)
    {
        // ConcurrentHashMap rejects null values, so putting a null resource throws
        // NullPointerException; a later put with the same CUID replaces the earlier entity.
        transientResourceCache.put(resourceID.value(), resource);
    }
    
    @Override
    public void clearCaches()
    {
        // Empties all three caches, so the next lookup of any resource reparses its file and
        // transient entities must be put again.
        transientResourceCache.clear();
        persistentResourceCacheByCuid.clear();
        persistentResourceCacheByPath.clear();
    }

    /**
     * Immutable version/entity pair; stale entries are replaced with new instances rather than
     * updated in place.
     */
    private static final class ResourceCacheEntry
    {
        private final int version;
        private final Identifiable resource;

        protected ResourceCacheEntry(int version, Identifiable resource)
        {
            this.version = version;
            this.resource = resource;
        }

        public final int getVersion()
        {
            return this.version;
        }

        public final Identifiable getResource()
        {
            return this.resource;
        }
    }
}
