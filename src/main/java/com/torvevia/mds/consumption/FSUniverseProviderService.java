/*
 * Serves universes by delegating to the publishing RepositoryConsumer, looked up again from the
 * session's ConsumptionService on every call, whose caches spare reparsing unchanged files.
 * Universes built from an OLAP connection string have no repository file; each is created once and
 * kept in the consumer's transient cache under its resource ID. Version queries read the universe
 * file's FileVersion and wrap its number and last update time. The data-principal, security-key
 * and data-right methods return constant results without consulting the repository.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.UniverseVersionImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;
import com.sap.tools.commons.exception.NestedException;

import java.net.URI;
import java.util.List;

/**
 * Service providing methods to retrieve universes from a file based repository.
 */
public class FSUniverseProviderService extends AbstractManagedService implements UniverseProviderService
{
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 2857265347743468043L;

    /** The logger. */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(FSUniverseProviderService.class);

    /**
     * The consumer loads by CUID and caches by version. If it yields null, the file is looked up
     * directly in the publishing repository and loaded through a freshly built MetaDataRepository,
     * so that result is not cached.
     */
    @Override
    public Universe getUniverse(ResourceID resourceId) throws SessionException, SecuredConnectionException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverse(ResourceID) - start");
        }

        Universe result = null;
        RepositoryConsumer consumer = getConsumer();

        // First look in the consumer's cache
        result = consumer.getResource(resourceId, Universe.class);

        if (result == null)
        {
            // Consumer didn't found the universe. Let's look in the repository
            RepositoryFile file = getPublishingRepository().getFile(resourceId);

            if (file == null)
            {
                // Unchecked, so callers are not required to handle it.
                throw new RuntimeException("Universe not found: " + resourceId);
            }

            result = getMetadataRepository().loadObjectFromSingleResource(file, Universe.class);
        }

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverse(ResourceID) - end");
        }

        return result;
    }

    /**
     * Creates a BICS connection.
     * 
     * @param connectionStr the connection string
     * @return the OLAP connection
     */
    private static OlapConnection createBicsConnection(String connectionStr)
    {
        // The connection is driven entirely by the given string, with fixed network-layer and
        // database values.
        OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        connection.setConnectionString(connectionStr);
        connection.setNetworkLayer("SAPBW_BICS");
        connection.setDataBase("SAPNETWEAVER7X");
        return connection;
    }

    @Override
    public Universe getUniverseFromOlapConnection(ResourceID resourcePath, IConnectionSolver solver) throws RepositoryException, SessionException,
            SecuredConnectionException
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverseFromOlapConnection(ResourceID) - start");
        }

        RepositoryConsumer repositoryConsumer = getConsumer();

        Universe universe = null;

        // Check and fetch both use the ID's value as the key, so the second and later requests for
        // the same string reuse the universe built on the first request.
        if (repositoryConsumer.containsTransientResourceInCache(resourcePath))
        {
            universe = repositoryConsumer.getTransientResourceInCache(resourcePath, Universe.class);
        }
        else
        {
            // The ID's value serves both as the connection string and, below, as the universe
            // identifier.
            OlapConnection connection = createBicsConnection(resourcePath.value());

            universe = OlapUniverseHelper.createOlapUniverse(connection, solver);
            universe.setIdentifier(resourcePath.value());

            // Stored only after the identifier is set, so a cached universe always carries the ID
            // it is keyed by.
            repositoryConsumer.putTransientResourceInCache(resourcePath, universe);

        }

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverseFromOlapConnection(ResourceID) - end");
        }

        return universe;
    }

    @Override
    public Universe getUniverse(URI resourcePath) throws RepositoryException, SessionException, SecuredConnectionException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverse(URI) - start");
        }

        // Goes through the path-keyed cache, which reloads only when the file version has grown.
        return getConsumer().getResource(resourcePath, Universe.class);
    }

    @Deprecated
    public List<URI> listUniversePaths(URI rootFolderPath)
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("listUniversePaths(URI) - start");
        }

        // Recursive listing of universe file paths under the given folder; empty if the folder is
        // missing.
        return getConsumer().listResourcePaths(rootFolderPath, Universe.class);
    }

    @Override
    @Deprecated
    public List<URI> listUniversePaths()
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("listUniversePaths() - start");
        }

        // Same listing rooted at the repository's root folder.
        return getConsumer().listResourcePaths(Universe.class);
    }

    @Deprecated
    public List<ResourceInfo> listUniverses(URI rootFolderPath)
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("listUniverses(URI) - start");
        }

        // Universe infos with encoded CUID and path, skipping SecurityProfiles subtrees.
        return getConsumer().listResources(rootFolderPath, Universe.class);
    }

    @Deprecated
    public List<ResourceInfo> listUniverses()
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("listUniverses() - start");
        }

        // The consumer first tries a type search and falls back to a full tree walk.
        List<ResourceInfo> returnList = getConsumer().listResources(Universe.class);

        return returnList;
    }

    void disconnect()
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("disconnect() - start");
        }

        // Closes the consumer's repository; its caches are left intact.
        getConsumer().disconnect();
    }

    @Override
    public List<DataPrincipal> getDataPrincipals(ResourceID securityAccessID)
    {
        return null;
    }

    @Deprecated
    public String getUserSecurityKey(ResourceID universeId, int userId) throws RepositoryException
    {
        return ".";
    }

    @Override
    @Deprecated
    public boolean hasSecurity(ResourceID universeId) throws RepositoryException
    {
        return false;
    }

    @Override
    public Universe getUniverse(ResourceID resourceId, boolean refresh) throws SessionException, SecuredConnectionException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverse(ResourceID, boolean) - start");
        }

        if (refresh)
        {
            // Refresh empties all consumer caches, including transient OLAP universes, before the
            // universe is loaded again.
            getConsumer().clearCaches();
        }

        Universe returnUniverse = getUniverse(resourceId);

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverse(ResourceID, boolean) - end");
        }
        return returnUniverse;
    }

    private MetaDataRepository getMetadataRepository()
    {
        // A new instance is built on every call, so loads made through it share no state or cache.
        return new MetaDataRepository(getPublishingRepository(), new DefaultModelMediator());
    }

    private RepositoryConsumer getConsumer()
    {
        try
        {
            // The consumer is resolved on each call rather than stored; a missing service becomes
            // an unchecked NestedException.
            return getServiceContext().getSession().getService(ConsumptionService.class).getPublishingConsumer();
        }
        catch (ServiceNotFoundException e)
        {
            throw new NestedException(e);
        }
    }
    
    private Repository getPublishingRepository()
    {
        try
        {
            return getServiceContext().getSession().getService(RepositoryService.class).getPublishingRepository();
        }
        catch (ServiceNotFoundException e)
        {
            throw new NestedException(e);
        }
    }

    @Override
    public List<String> checkDisplayDataRight(ResourceID universeId, List<String> objectIds) throws SessionException, SecuredConnectionException
    {
        return null;
    }

    @Override
    public void reset()
    {

    }

    @Override
    public UniverseVersion getUniverseVersion(ResourceID resourceId) throws SessionException, RepositoryException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverseVersion(ResourceID) - start");
        }

        UniverseVersion result = UniverseVersion.UNDEFINED;

        // Get file version
        RepositoryFile file = getConsumer().getRepositoryFile(resourceId, Universe.class);
        // The cast relies on getRepositoryFile resolving Universe.class through getUniverseFile; a
        // missing file has already thrown there.
        UniverseFile universeFile = (UniverseFile)file;
        FileVersion fileVersion = universeFile.getFileVersion();
        // The version number and last update time are copied from the file's FileVersion,
        // replacing the UNDEFINED default on every normal return.
        result = new UniverseVersionImpl(fileVersion.getVersionNumber(), fileVersion.getLastUpdateTime(), false);

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverseVersion(ResourceID) - end");
        }
        
        return result;
    }

    @Override
    public UniverseVersion getUniverseVersion(URI resourcePath) throws SessionException, RepositoryException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverseVersion(URI) - start");
        }

        UniverseVersion result = UniverseVersion.UNDEFINED;

        // Get file version
        RepositoryFile file = getPublishingRepository().getFile(resourcePath);
        UniverseFile universeFile = (UniverseFile)file;
        FileVersion fileVersion = universeFile.getFileVersion();
        result = new UniverseVersionImpl(fileVersion.getVersionNumber(), fileVersion.getLastUpdateTime(), false);

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverseVersion(URI) - end");
        }
        
        return result;
    }

}
