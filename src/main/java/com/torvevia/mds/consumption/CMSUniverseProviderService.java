/*
 * Loads universes from the publishing repository and applies per-user security to them before they
 * are returned. getUniverse(ResourceID) fetches the universe file and model. applySecurity then
 * gathers the data foundation and business security accesses, each bound to that universe through
 * a LateBinder and filled with DataPrincipal entries, plus their option objects, and passes them
 * all to the ConsumptionSecurityService to build a secured universe. That secured universe then
 * has its data source connections swapped according to its connection mapping, and its secured
 * connection proxies resolved into real connections for the session. Other entry points resolve
 * universes by URI, build cached transient OLAP universes from secured connections, report
 * versions and filter object ids by data-display rights, all through services looked up on the
 * current managed session at each call.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.UniverseVersionImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.LateBinder;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.repository.metadata.ModelMediator;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Uses getServiceContext() from AbstractManagedService to reach the managed session on every call.
 * The class's own fields are only the static serial id, logger and model mediator, so each request
 * state lives in local variables.
 */
public class CMSUniverseProviderService extends AbstractManagedService implements UniverseProviderService
{
    private static final long               serialVersionUID = 1311837879071014783L;

    /**
     * The LOGGER instance.
     */
    private static final GenericLogger      LOGGER           = LoggingHelper
                                                                     .getLogger(CMSUniverseProviderService.class);

    /**
     * Shared by every instance and used only to build the LateBinder in applySecurity.
     * getMetadataRepository creates its own DefaultModelMediator instead.
     */
    private static ModelMediator            modelMediator    = new DefaultModelMediator();

    /**
     * Compares two Integer objects by their int value.
     */
    static class IntegerComparator implements Comparator<Integer>
    {
        /**
         * Orders ascending by int value: compare(3, 7) gives 3 - 7 = -4, so 3 sorts first, and
         * equal values give 0.
         */
        @Override
        public int compare(Integer o1, Integer o2)
        {
            int i1 = o1.intValue();
            int i2 = o2.intValue();
            return i1 - i2;
        }
    }

    /**
     * Orders DSA objects by priority.
     */
    private static final class DSAComparator implements Comparator<DataFoundationSecurityAccess>
    {
        protected DSAComparator()
        {

        }

        /**
         * Ascending by priority, so a lower priority number comes earlier: priorities 5 and 2 give
         * 5 - 2 = 3, which places the access with priority 2 first.
         */
        @Override
        public int compare(DataFoundationSecurityAccess dsa1, DataFoundationSecurityAccess dsa2)
        {
            return (dsa1.getPriority() - dsa2.getPriority());
        }

    }

    /**
     * Load a unique universe with security loaded.
     * 
     * @param resourceId
     *            The unique identifier of the universe
     * 
     * @throws SessionException
     *             When an error occured in the session object.
     * @throws SecuredConnectionException
     *             When an error occured in in the secured connection
     */
    @Override
    public synchronized Universe getUniverse(ResourceID resourceId) throws SessionException,
            SecuredConnectionException
    {
        // The trace scope is labelled with the resource id and closed in the finally block, so it
        // ends even when loading or securing throws. Because the method is synchronized, this call
        // and the overloads that delegate here run one at a time per instance.
        Scope.Scoper scoper = TraceLog.L.scope("CMSUniverseProviderService::getUniverse [%s]",
                new Object[]
                { resourceId.value() });
        try
        {
            // The consumer is taken from the session's ConsumptionService on each call; a missing
            // service or repository error comes back as an unchecked NestedException.
            RepositoryConsumer repositoryConsumer = getConsumer();
            // The file is needed besides the model because applySecurity reads the security
            // profile lists and option files from it. The cast assumes the consumer yields a
            // UniverseFile for Universe.class.
            UniverseFile universeFile = (UniverseFile) repositoryConsumer.getRepositoryFile(resourceId, Universe.class);
            Universe result = repositoryConsumer.getResource(resourceId, universeFile, Universe.class);
            // A null model is logged and turned into a RuntimeException, so this method never
            // returns null.
            if (result == null)
            {
                String message = "CMSUniverseProviderService.getUniverse(ResourceID) : can't find or load universe with resourceID: "
                        + resourceId;
                LOGGER.logError(message);
                throw new RuntimeException(message);
            }
            // Security is applied on every call, and the caller receives whatever universe
            // getSecuredUniverse builds from the loaded model.
            result = applySecurity(result, resourceId, universeFile);
            return result;
        }
        finally
        {
            scoper.close();
        }
    }

    /**
     * Apply access security on universe.
     * 
     * 
     * @param universe
     * 
     * @param resourceId
     *            The unique identifier of the universe
     * 
     * @param unvFile
     * 
     * @throws SecuredConnectionException
     *             When an error occured in in the secured connection
     */
    private Universe applySecurity(Universe universe, ResourceID resourceId, UniverseFile unvFile)
            throws SecuredConnectionException
    {
        // Gathers data accesses, data options, business accesses and business options, in that
        // order, then secures the universe and finally rewires its connections.
        Scope.Scoper scoper = TraceLog.L.scope("CMSUniverseProviderService::applySecurity");

        try
        {
            // Stays false only when the session's connection mode is exactly "*". In that case the
            // Optim loaders run, which look profiles up by the session principal and load with
            // loadObjectFromFile. Any other mode selects the non-Optim loaders.
            boolean useRepoProxy = false;
            ConsumptionSecurityService securedService;
            try
            {
                securedService = getServiceContext().getSession().getService(ConsumptionSecurityService.class);
                String connectionMode = getServiceContext().getSession().getConnectionMode();
                // The mode is compared with equals on the returned value, so the session must
                // report a non-null connection mode.
                if (!connectionMode.equals("*"))
                {
                    useRepoProxy = true;
                }
            }
            catch (ServiceNotFoundException e)
            {
                // The missing security service is rethrown unchecked, so no security is ever
                // skipped silently.
                throw NestedException.create(e);
            }

            // The universe becomes the binder's reference context, so each security object loaded
            // below is bound against this universe. Loaders drop any object for which binding
            // returns null.
            LateBinder binder = new LateBinder(modelMediator);
            binder.setReferenceContext(universe);

            List<DataFoundationSecurityAccess> dsas = null;
            if (!useRepoProxy)
            {
                dsas = getDataFoundationSecurityAccessForUserOptim(binder, unvFile);
            }
            else
            {
                dsas = getDataFoundationSecurityAccessForUser(binder, unvFile);
            }
            // Sorted in place by ascending priority before being handed to the security service.
            // Both loaders return a fresh ArrayList, so sorting is possible.
            Collections.sort(dsas, new DSAComparator());
            DataSecurityOptions dso = null;
            // Data security options are loaded only when at least one data access applies; with
            // none, dso stays null.
            if (dsas.size() > 0)
            {
                if (!useRepoProxy)
                {
                    dso = getDataSecurityOptionsOptim(binder, unvFile);
                }
                else
                {
                    dso = getDataSecurityOptions(binder, unvFile);
                }
            }

            List<BusinessSecurityAccess> bsas = null;
            if (!useRepoProxy)
            {
                bsas = getBusinessSecurityAccessForUserOptim(binder, unvFile);
            }
            else
            {
                bsas = getBusinessSecurityAccessForUser(binder, unvFile);
            }
            BusinessSecurityOptions bso = null;
            // Business security options are loaded only when more than one business access
            // applies. With zero or one access, for example a single profile, bso is passed as
            // null.
            if (bsas.size() > 1)
            {
                if (!useRepoProxy)
                {
                    bso = getBusinessSecurityOptionsOptim(binder, unvFile);
                }
                else
                {
                    bso = getBusinessSecurityOptions(binder, unvFile);
                }
            }

            // The security service receives both access lists and both option objects, any of the
            // options possibly null, and produces the universe returned to the caller.
            Universe securedUniverse = securedService.getSecuredUniverse(universe, bsas, dsas, bso, dso, resourceId);
            ManagedSession session = getServiceContext().getSession();
            // Mapping runs before proxy substitution, so a replacement connection copied in by the
            // mapping is itself resolved if it is a SecuredConnectionProxy.
            manageConnectionMappingForDataFoundation(securedUniverse);
            sustituteProxyConnection(securedUniverse, session);
            return securedUniverse;
        }
        finally
        {
            scoper.close();
        }
    }

    /**
     * Gets the metadata repository.
     * 
     * @return the metadata repository
     */
    private MetaDataRepository getMetadataRepository()
    {
        // A new repository wrapper with a fresh DefaultModelMediator is built on each call, and
        // the profile loaders call this once per profile file.
        return new MetaDataRepository(getPublishingRepository(), new DefaultModelMediator());

    }

    /**
     * Resolves the publishing consumer from the session's ConsumptionService on every call. Both
     * the service lookup failure and the repository failure are logged and rethrown through
     * NestedException.create, so callers need no checked handling.
     */
    private RepositoryConsumer getConsumer()
    {

        try
        {
            return getServiceContext().getSession().getService(ConsumptionService.class).getPublishingConsumer();
        }
        catch (ServiceNotFoundException e)
        {
            LOGGER.logError("Can't find ConsumptionService ", e);
            throw NestedException.create(e);
        }
        catch (RepositoryException re)
        {
            LOGGER.logError("Can't find RepositoryService ", re);
            throw NestedException.create(re);
        }
    }

    /**
     * Gets the publishing repository.
     * 
     * @return the publishing repository
     */
    private DSLRepository getPublishingRepository()
    {
        try
        {
            // The publishing repository comes from the session's RepositoryService rather than
            // from the consumer; it is used for URI lookups, principal lookups and security
            // provider queries.
            return getServiceContext().getSession().getService(RepositoryService.class).getPublishingRepository();
        }
        catch (ServiceNotFoundException e)
        {
            LOGGER.logError(e);
            throw NestedException.create(e);
        }
    }

    /**
     * 
     * @param resourceID
     * @param solver
     * @return Universe
     * @throws RepositoryException
     * @throws SessionException
     * @throws SecuredConnectionException
     */
    @Override
    public Universe getUniverseFromOlapConnection(ResourceID resourceID, IConnectionSolver solver)
            throws RepositoryException, SessionException, SecuredConnectionException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverseFromOlapConnection(" + resourceID + ") - start");
        }
        Universe universe;
        // The transient cache is keyed by resource id. A second call with the same id returns the
        // cached universe, skipping the connection load, and the solver passed then is not used.
        RepositoryConsumer repositoryConsumer = getConsumer();
        if (repositoryConsumer.containsTransientResourceInCache(resourceID))
        {
            universe = repositoryConsumer.getTransientResourceInCache(resourceID, Universe.class);
        }
        else
        {
            ManagedSession session = getServiceContext().getSession();
            // The loader reads the secured connection stored under this resource id and returns it
            // as an OlapConnection; the cast relies on the loader being created for that class.
            SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory
                    .createCmsSecuredConnectionLoader(session, OlapConnection.class);
            OlapConnection connection = (OlapConnection) securedConnectionLoader
                    .getConnectionFromSecuredConnection(resourceID);
            // The locale is rewritten into the connection string before the universe is built, so
            // the universe is created from the adjusted connection.
            overrideOlapConnectionLocale(connection, solver);
            universe = OlapUniverseHelper.createOlapUniverse(connection, solver);
            // The universe takes the resource id's value as its identifier and is cached under the
            // same id. It does not go through applySecurity.
            universe.setIdentifier(resourceID.value());
            repositoryConsumer.putTransientResourceInCache(resourceID, universe);
        }
        return universe;

    }

    /**
     * 
     * @param olapConnection
     * @param solver
     */
    private void overrideOlapConnectionLocale(OlapConnection olapConnection, IConnectionSolver solver)
    {
        // When the solver supplies no getPVL locale, the connection string is left as it is.
        Locale pvl = solver.getPVL();
        if (pvl != null)
        {
            final String connectionString = olapConnection.getConnectionString();
            ConnectionSpecification connectionSpecification;
            try
            {
                // The specification is rebuilt from the existing connection string with the
                // locale, passing null for the two middle arguments. An OlapException is rethrown
                // unchecked.
                connectionSpecification = OlapClientHelper.createConnectionSpecification(connectionString, null, null,
                        pvl);
            }
            catch (OlapException e)
            {
                throw NestedException.create(e);
            }
            // The connection object is changed in place, so the caller's reference already carries
            // the new string.
            olapConnection.setConnectionString(connectionSpecification.getConnectionString());
        }
    }

    /**
     * 
     * @param resourcePath
     * @return Universe
     * @throws RepositoryException
     * @throws SessionException
     * @throws SecuredConnectionException
     */
    @Override
    public Universe getUniverse(URI resourcePath) throws RepositoryException, SessionException,
            SecuredConnectionException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverse(URI) - start");
        }

        // The path is resolved through the publishing repository. The file's unique identifier
        // then becomes the resource id, and the load repeats through getUniverse(ResourceID), so
        // the result is secured exactly as an id-based load would be.
        UniverseFile unvFile = getPublishingRepository().getUniverseFile(resourcePath);
        if (unvFile != null)
        {
            String cuid = unvFile.getUniqueIdentifier();
            ResourceID universeId = ResourceID.create(cuid);
            return getUniverse(universeId);
        }
        else
        {
            // An unknown path is logged and raised as a RuntimeException instead of returning
            // null.
            String message = "CMSUniverseProviderService.getUniverse(URI) : can't find universe file with URI:"
                    + resourcePath;
            LOGGER.logError(message);
            throw new RuntimeException(message);
        }
    }

    /**
     * List universe paths.
     * 
     * @return the list< uri>
     */
    @Override
    @Deprecated
    public List<URI> listUniversePaths()
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("listUniversePaths() - start");
        }

        // The consumer lists the resource paths for the Universe type; this method only wraps the
        // call with debug logging.
        List<URI> returnList = getConsumer().listResourcePaths(Universe.class);

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("listUniversePaths() - end");
        }
        return returnList;
    }

    /**
     * Disconnect.
     */
    void disconnect()
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("disconnect() - start");
        }

        // Disconnects the consumer currently returned by the session's ConsumptionService.
        getConsumer().disconnect();

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("disconnect() - end");
        }
    }

    /**
     * Gets the list of the Business Security Access (BSAs) for the current user.
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the BSA list for the current user
     */
    private List<BusinessSecurityAccess> getBusinessSecurityAccessForUser(LateBinder binder, UniverseFile unvFile)
            throws RepositoryException
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityAccessForUser(LateBinder, ResourceID) - start");
        }

        // Only profiles that bind to the universe end up in the list; an empty profile list gives
        // an empty result.
        List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();
        try
        {
            // Profiles are the ones the repository assigns to the session user, read through the
            // universe file.
            List<BSPFile> listBsp = unvFile.getBusinessSecurityProfileForSessionUser();
            List<ImmutablePrincipal> principals = null;
            for (BSPFile bspFile : listBsp)
            {
                // Each profile is loaded as a single resource and then bound. A null from
                // bindObjectToReference means the access does not apply to this universe, and the
                // profile is skipped.
                BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromSingleResource(bspFile,
                        BusinessSecurityAccess.class);
                bsa = binder.bindObjectToReference(bsa);
                if (bsa != null)
                {
                    // Principals are read straight from the profile file, so no extra repository
                    // lookup by id is needed here.
                    principals = getAssignedPrincipals(bspFile);
                    DataPrincipal secPrincipal = null;
                    for (ImmutablePrincipal p : principals)
                    {
                        secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                        secPrincipal.setPrincipalId(p.getID());
                        secPrincipal.setPrincipalName(p.getBusinessName());
                        // "User" marks the principal as a user and "UserGroup" as a group; any
                        // other kind skips setUser, leaving the value createDataPrincipal gave.
                        if (p.getKind().equals("User"))
                            secPrincipal.setUser(true);
                        else if (p.getKind().equals("UserGroup"))
                            secPrincipal.setUser(false);
                        bsa.getPrincipals().add(secPrincipal);
                    }
                    result.add(bsa);
                }

            }
        }
        catch (Exception e)
        {
            LOGGER.logError("getBusinessSecurityAccessForUser(LateBinder, ResourceID)", e);
            throw NestedException.create(e);
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityAccessForUser(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the list of the Business Security Access (BSAs) for the current user, optimized lookup.
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the BSA list for the current user
     */
    private List<BusinessSecurityAccess> getBusinessSecurityAccessForUserOptim(LateBinder binder, UniverseFile unvFile)
            throws RepositoryException
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityAccessForUserOptim(LateBinder, ResourceID) - start");
        }

        List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();
        try
        {
            // The lookup is keyed by the session's principal identifier instead of the session
            // user list used by the non-Optim variant.
            SecurityProfiles listBsp = unvFile.getBusinessSecurityProfileForUserOptim(getServiceContext().getSession()
                    .getPrincipalIdentifier());
            // A null profile set means nothing applies, so an empty list is returned and
            // applySecurity skips business options.
            if (listBsp == null)
                return result;
            List<Principal> principals = null;
            for (int i = 0; i < listBsp.size(); i++)
            {
                // Profiles are read by index and cast to BSPFile, so the set must contain only
                // business security profiles.
                BSPFile bspFile = (BSPFile) listBsp.getSecurityProfile(i);
                // Principals are read before loading, so they are fetched even for a profile that
                // then fails to bind.
                principals = bspFile.getPrincipalsOptim();
                // Uses loadObjectFromFile rather than loadObjectFromSingleResource, matching the
                // other Optim loaders.
                BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromFile(bspFile,
                        BusinessSecurityAccess.class);
                bsa = binder.bindObjectToReference(bsa);
                if (bsa != null)
                {
                    DataPrincipal secPrincipal = null;
                    Iterator principalIterator = principals.iterator();
                    while (principalIterator.hasNext())
                    {
                        // The raw iterator yields Object, which is cast to Principal and held as
                        // an ImmutablePrincipal; the assignment compiles only because Principal is
                        // an ImmutablePrincipal.
                        ImmutablePrincipal p = (Principal) principalIterator.next();
                        secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                        secPrincipal.setPrincipalId(p.getID());
                        secPrincipal.setPrincipalName(p.getBusinessName());
                        if (p.getKind().equals("User"))
                            secPrincipal.setUser(true);
                        else if (p.getKind().equals("UserGroup"))
                            secPrincipal.setUser(false);
                        bsa.getPrincipals().add(secPrincipal);
                    }
                    result.add(bsa);
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.logError("getBusinessSecurityAccessForUserOptim(LateBinder, ResourceID)", e);
            throw NestedException.create(e);
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityAccessForUserOptim(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the list of the Business Security Access (BSAs).
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the BSA list
     */
    private List<BusinessSecurityAccess> getBusinessSecurityAccess(LateBinder binder, UniverseFile unvFile)
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityAccess(LateBinder, ResourceID) - start");
        }

        List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();
        List<FileInfo> listFi = new ArrayList<FileInfo>();
        // Takes every business profile of the universe, not only those of the session user.
        List<BSPFile> listBsp = unvFile.getBusinessSecurityProfile();
        for (BSPFile bspFile : listBsp)
        {
            String cuid = bspFile.getUniqueIdentifier();
            ResourceID rid = ResourceID.create(cuid);
            List<ImmutablePrincipal> principals = null;
            BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromSingleResource(bspFile,
                    BusinessSecurityAccess.class);
            bsa = binder.bindObjectToReference(bsa);
            if (bsa != null)
            {
                // Principals are looked up by resource id built from the profile's unique
                // identifier, which fetches the profile file again from the publishing repository.
                principals = getAssignedPrincipals(rid);
                DataPrincipal secPrincipal = null;
                for (ImmutablePrincipal p : principals)
                {
                    secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                    secPrincipal.setPrincipalId(p.getID());
                    secPrincipal.setPrincipalName(p.getBusinessName());
                    if (p.getKind().equals("User"))
                        secPrincipal.setUser(true);
                    else if (p.getKind().equals("UserGroup"))
                        secPrincipal.setUser(false);
                    bsa.getPrincipals().add(secPrincipal);
                }
                result.add(bsa);
            }

        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityAccess(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the business security options.
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the businessSecurityOptions option
     */
    private BusinessSecurityOptions getBusinessSecurityOptions(LateBinder binder, UniverseFile unvFile)
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityOptions(LateBinder, ResourceID) - start");
        }

        BusinessSecurityOptions result = null;
        // A universe without a business option file yields null.
        BSOFile bsoFile = unvFile.getBusinessSecurityOption();
        if (bsoFile != null)
        {
            BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromSingleResource(bsoFile,
                    BusinessSecurityOptions.class);
            // Binding may also return null, which is passed on unchanged as the result.
            bso = binder.bindObjectToReference(bso);
            result = bso;
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityOptions(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the business security options, optimized lookup.
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the businessSecurityOptions option
     */
    private BusinessSecurityOptions getBusinessSecurityOptionsOptim(LateBinder binder, UniverseFile unvFile)
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityOptionsOptim(LateBinder, ResourceID) - start");
        }

        BusinessSecurityOptions result = null;
        BSOFile bsoFile = unvFile.getBusinessSecurityOption();
        if (bsoFile != null)
        {
            // Same flow as getBusinessSecurityOptions, except the option file is loaded with
            // loadObjectFromFile.
            BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromFile(bsoFile,
                    BusinessSecurityOptions.class);
            bso = binder.bindObjectToReference(bso);
            result = bso;
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getBusinessSecurityOptionsOptim(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the list of DataFoundationSecurityAccess (DSAs) for the current user.
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the DSA list for the current user
     */

    private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccessForUser(LateBinder binder,
            UniverseFile unvFile) throws RepositoryException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataFoundationSecurityAccessForUser(LateBinder, ResourceID) - start");
        }

        List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();
        // Data profiles assigned to the session user. Unlike the business variant there is no
        // catch block, so loading failures propagate unwrapped.
        List<DSPFile> listDsp = unvFile.getDataSecurityProfileForSessionUser();
        List<ImmutablePrincipal> principals = null;
        for (DSPFile dspFile : listDsp)
        {
            String cuid = dspFile.getUniqueIdentifier();
            // The resource id is rebuilt from the profile's identifier so getAssignedPrincipals
            // can fetch the file again by id.
            ResourceID rid = ResourceID.create(cuid);
            DataFoundationSecurityAccess dsa = getMetadataRepository().loadObjectFromSingleResource(dspFile,
                    DataFoundationSecurityAccess.class);

            // A data access that does not bind to the universe is dropped before any principal
            // lookup.
            dsa = binder.bindObjectToReference(dsa);
            if (dsa != null)
            {
                principals = getAssignedPrincipals(rid);
                DataPrincipal secPrincipal = null;
                for (ImmutablePrincipal p : principals)
                {
                    secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                    secPrincipal.setPrincipalId(p.getID());
                    secPrincipal.setPrincipalName(p.getBusinessName());
                    // Same kind mapping as the business loaders: "User" gives true, "UserGroup"
                    // gives false, and other kinds leave the flag unset.
                    if (p.getKind().equals("User"))
                        secPrincipal.setUser(true);
                    else if (p.getKind().equals("UserGroup"))
                        secPrincipal.setUser(false);
                    dsa.getPrincipals().add(secPrincipal);
                }
                result.add(dsa);
            }
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataFoundationSecurityAccessForUser(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the list of DataFoundationSecurityAccess (DSAs) for the current user, optimized lookup.
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the DSA list for the current user
     */

    private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccessForUserOptim(LateBinder binder,
            UniverseFile unvFile) throws RepositoryException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataFoundationSecurityAccessForUserOptim(LateBinder, ResourceID) - start");
        }

        List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();
        // Unlike getBusinessSecurityProfileForUserOptim, this call takes no principal argument.
        SecurityProfiles listDsp = unvFile.getDataSecurityProfileForSessionUserOptim();
        // A null profile set yields an empty list, so applySecurity loads no data security
        // options.
        if (listDsp == null)
            return result;
        List<Principal> principals = null;
        for (int i = 0; i < listDsp.size(); i++)
        {
            // Each entry is cast to DSPFile, so the set must hold only data security profiles.
            DSPFile dspFile = (DSPFile) listDsp.getSecurityProfile(i);
            // Principals come from the profile itself, with no lookup by id.
            principals = dspFile.getPrincipalsOptim();
            DataFoundationSecurityAccess dsa = getMetadataRepository().loadObjectFromFile(dspFile,
                    DataFoundationSecurityAccess.class);

            dsa = binder.bindObjectToReference(dsa);
            if (dsa != null)
            {
                DataPrincipal secPrincipal = null;
                for (Principal p : principals)
                {
                    secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                    secPrincipal.setPrincipalId(p.getID());
                    secPrincipal.setPrincipalName(p.getBusinessName());
                    if (p.getKind().equals("User"))
                        secPrincipal.setUser(true);
                    else if (p.getKind().equals("UserGroup"))
                        secPrincipal.setUser(false);
                    dsa.getPrincipals().add(secPrincipal);
                }
                result.add(dsa);
            }
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataFoundationSecurityAccessForUserOptim(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the list of DataFoundationSecurityAccess (DSAs).
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the DSA list
     */

    private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccess(LateBinder binder, UniverseFile unvFile)
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataFoundationSecurityAccess(LateBinder, ResourceID) - start");
        }

        ConsumptionSecurityService securityService = null;
        try
        {
            // The security service must be registered on the session; its absence is rethrown
            // unchecked before any profile is read.
            securityService = getServiceContext().getSession().getService(ConsumptionSecurityService.class);
        }
        catch (ServiceNotFoundException e1)
        {
            throw NestedException.create(e1);
        }

        List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();
        List<FileInfo> listFi = new ArrayList<FileInfo>();

        // Every data profile of the universe is read, regardless of the current user.
        List<DSPFile> listDsp = unvFile.getDataSecurityProfile();

        try
        {
            // The principal id is read through getGroupBranches inside the try, so a failure there
            // is logged and rethrown like a loading failure.
            int userId4FailOver = securityService.getGroupBranches().getPrincipal()
                    .getPrincipalId();

            for (DSPFile dspFile : listDsp)

            {
                List<ImmutablePrincipal> principals = null;

                String cuid = dspFile.getUniqueIdentifier();
                ResourceID rid = ResourceID.create(cuid);
                DataFoundationSecurityAccess dsa = getMetadataRepository().loadObjectFromSingleResource(dspFile,
                        DataFoundationSecurityAccess.class);
                dsa = binder.bindObjectToReference(dsa);
                if (dsa != null)
                {
                    // Principals are fetched through a second repository lookup by id for each
                    // bound profile.
                    principals = getAssignedPrincipals(rid);
                    DataPrincipal secPrincipal = null;
                    for (ImmutablePrincipal p : principals)
                    {
                        secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                        secPrincipal.setPrincipalId(p.getID());
                        secPrincipal.setPrincipalName(p.getBusinessName());
                        if (p.getKind().equals("User"))
                            secPrincipal.setUser(true);
                        else if (p.getKind().equals("UserGroup"))
                            secPrincipal.setUser(false);
                        dsa.getPrincipals().add(secPrincipal);
                    }

                    result.add(dsa);
                }

            }

        }
        catch (Exception e)
        {
            // Any exception in the loop ends the lookup after being logged and passed to
            // NestedException.create.
            LOGGER.logError(e);
            throw NestedException.create(e);
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataFoundationSecurityAccess(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the data security options.
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the DataSecurityOptions
     */

    private DataSecurityOptions getDataSecurityOptions(LateBinder binder, UniverseFile unvFile)
            throws RepositoryException
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataSecurityOptions(LateBinder, ResourceID) - start");
        }

        DataSecurityOptions result = null;
        // With no data option file the result is null.
        DSOFile dsoFile = unvFile.getDataSecurityOption();
        if (dsoFile != null)
        {
            DataSecurityOptions dso = getMetadataRepository().loadObjectFromSingleResource(dsoFile,
                    DataSecurityOptions.class);
            // The bound options, possibly null, become the result.
            dso = binder.bindObjectToReference(dso);
            result = dso;
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataSecurityOptions(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the data security options, optimized lookup.
     * 
     * @param binder
     *            the binder
     * @param unvFile
     *            the Universe File
     * @return the DataSecurityOptions
     */

    private DataSecurityOptions getDataSecurityOptionsOptim(LateBinder binder, UniverseFile unvFile)
            throws RepositoryException
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataSecurityOptionsOptim(LateBinder, ResourceID) - start");
        }

        DataSecurityOptions result = null;
        DSOFile dsoFile = unvFile.getDataSecurityOption();
        if (dsoFile != null)
        {
            // Loaded with loadObjectFromFile instead of as a single resource; otherwise identical
            // to getDataSecurityOptions.
            DataSecurityOptions dso = getMetadataRepository().loadObjectFromFile(dsoFile, DataSecurityOptions.class);
            dso = binder.bindObjectToReference(dso);
            result = dso;
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataSecurityOptions(LateBinder, ResourceID) - end");
        }
        return result;
    }

    /**
     * Gets the assigned principals.
     * 
     * @param securityAccessID
     *            the security access id
     * @return the assigned principals
     */
    private List<ImmutablePrincipal> getAssignedPrincipals(ResourceID securityAccessID)
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getAssignedPrincipals(ResourceID) - start");
        }

        // Fetches the profile file by id from the publishing repository, then delegates to the
        // file-based overload.
        RepositoryFile file = getPublishingRepository().getFile(securityAccessID);
        List<ImmutablePrincipal> returnList = getAssignedPrincipals(file);

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getAssignedPrincipals(ResourceID) - end");
        }
        return returnList;
    }

    /**
     * Gets the assigned principals.
     * 
     * @param file
     *            the security profile file
     * @return List of assigned principals
     */
    private List<ImmutablePrincipal> getAssignedPrincipals(RepositoryFile file)
    {

        // Starts with an empty list, which is returned for any file type other than a data or
        // business security profile.
        List<ImmutablePrincipal> returnList = new ArrayList<ImmutablePrincipal>();
        RepositoryFileType fileType = file.getType();
        // The file type decides the cast, so a data profile is never read as a business profile;
        // the file and its type must be non-null.
        if (fileType.equals(RepositoryFileType.DATA_SECURITY_PROFILE))
        {

            DSPFile dspFile = (DSPFile) file;
            returnList = dspFile.getAssignedPrincipals();
        }
        else
        {
            if (fileType.equals(RepositoryFileType.BUSINESS_SECURITY_PROFILE))
            {
                BSPFile bspFile = (BSPFile) file;
                returnList = bspFile.getAssignedPrincipals();
            }
        }
        return returnList;
    }

    /**
     * Gets the assigned data principals.
     * 
     * @param securityAccessID
     *            the security access id
     * @return the assigned principals
     */
    @Override
    public List<DataPrincipal> getDataPrincipals(ResourceID securityAccessID)
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataPrincipals(ResourceID) - start");
        }

        List<DataPrincipal> dataPrincipals = new ArrayList<DataPrincipal>();
        // The principals come from the profile stored under this id; an id that resolves to
        // neither profile type gives an empty result.
        List<ImmutablePrincipal> immutablePrincipals = getAssignedPrincipals(securityAccessID);
        DataPrincipal secPrincipal = null;
        for (ImmutablePrincipal p : immutablePrincipals)
        {
            secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
            secPrincipal.setPrincipalId(p.getID());
            secPrincipal.setPrincipalName(p.getBusinessName());
            // "User" and "UserGroup" set the flag; other kinds keep the value createDataPrincipal
            // gave.
            if (p.getKind().equals("User"))
                secPrincipal.setUser(true);
            else if (p.getKind().equals("UserGroup"))
                secPrincipal.setUser(false);

            // A new DataPrincipal is created for each entry, so the returned list shares no
            // objects with the repository principals.
            dataPrincipals.add(secPrincipal);
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getDataPrincipals(ResourceID) - end");
        }
        return dataPrincipals;
    }

    /**
     * Manage connection mapping for data foundation.
     * 
     * @param universe
     *            the universe
     */
    private void manageConnectionMappingForDataFoundation(Universe universe)
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("manageConnectionMappingForDataFoundation(Universe) - start");
        }

        // When no data foundation is found, the universe's connections are left untouched.
        DataFoundation df = UniverseHelper.getDataFoundation(universe);
        if (df != null)
        {
            // The mapping may be null; manageConnectionMappingInDataFoundation then returns
            // without changes.
            ConnectionMapping secConnectionMapping = universe.getSecurityInfo().getConnectionMapping();
            // A data federator foundation has several sources, so every source is remapped and the
            // original multi-source connections are recorded once per source.
            if (df.isDataFederator())
            {
                List<DataFederatorDataSource> list = df.getDataSources();
                for (DataFederatorDataSource ds : list)
                {
                    manageConnectionMappingInDataFoundation(ds, secConnectionMapping);
                    if (universe.getSecurityInfo() != null)
                    {
                        universe.getSecurityInfo().keepOriginalMSUConnections(secConnectionMapping);
                    }

                }
            }
            else
            {
                // For a single SQL source, the original connection is recorded before mapping
                // runs, so the recorded value is the pre-swap connection rather than the
                // replacement.
                SQLDataSource sqlDataSource = df.getDataSource();
                // Keep the original connection
                if (universe.getSecurityInfo() != null)
                {
                    universe.getSecurityInfo().keepOriginalConnection(sqlDataSource.getConnection());
                }
                manageConnectionMappingInDataFoundation(sqlDataSource, secConnectionMapping);
            }
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("manageConnectionMappingForDataFoundation(Universe) - end");
        }
    }

    /**
     * Manage connection mapping in data foundation.
     * 
     * @param ds
     *            the ds
     * @param connectionMapping
     *            the connection mapping
     */
    private void manageConnectionMappingInDataFoundation(DataSource ds, ConnectionMapping connectionMapping)
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("manageConnectionMappingInDataFoundation(DataSource, ConnectionMapping) - start");
        }

        // With no mapping there is nothing to swap.
        if (connectionMapping == null)
        {
            return;
        }
        Connection dfConnection = ds.getConnection();

        // Swaps are checked in list order, and the first one whose original connection identifier
        // matches the source connection's identifier wins. For example, with swaps A to X and B to
        // Y and a source connection with id B, the source receives a copy of Y.
        List<ConnectionSwap> connSwapList = connectionMapping.getSwappedConnections();
        for (ConnectionSwap connSwap : connSwapList)
        {
            Connection originalConnection = connSwap.getOriginalConnection();
            // Swaps missing either side are ignored.
            if (originalConnection == null)
            {
                continue;
            }
            Connection replacementConnection = connSwap.getReplacementConnection();
            if (replacementConnection == null)
            {
                continue;
            }

            if (!originalConnection.getIdentifier().equals(dfConnection.getIdentifier()))
            {
                continue;
            }

            // A copy of the replacement is set, so the mapping's own replacement object is not
            // attached to the data source. The loop then stops so that no later swap overrides it.
            ds.setConnection(EcoreUtil.copy(replacementConnection));
            break;
        }
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("manageConnectionMappingInDataFoundation(DataSource, ConnectionMapping) - end");
        }

    }

    /**
     * Substitute proxied connections with connections used to access real database.
     * 
     * @param universe
     *            the universe
     * @param session
     *            the session used to resolve the connections
     */
    private void sustituteProxyConnection(Universe universe, ManagedSession session)
            throws SecuredConnectionException
    {

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("sustituteProxyConnection(Universe, String) - start");
        }

        // Each binding set is handled according to its kind: SQL with data federation, plain SQL,
        // OLAP, or anything else, which is only logged.
        final List<BindingSet> bindingSetsList = universe.getBindingSets();
        for (final BindingSet bindingSet : bindingSetsList)
        {

            if (bindingSet instanceof SQLBindingSet)
            {
                final SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
                final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
                // Federated foundations have their catalog loaded through a DFConnectionManager
                // built for this session, and the manager is disposed in the finally block even
                // when loading throws.
                if (dataFoundation.isDataFederator())
                {

                    final DFConnectionManager connectionManager = new DFConnectionManager(session);
                    try
                    {
                        connectionManager.loadCatalog(dataFoundation, true);
                    }
                    finally
                    {
                        connectionManager.dispose();
                    }
                }
                else
                {
                    final SQLDataSource dataSource = dataFoundation.getDataSource();
                    final Connection connection = dataSource.getConnection();
                    // Only SecuredConnectionProxy connections are resolved; a direct connection
                    // stays as it is.
                    if (connection instanceof SecuredConnectionProxy)
                    {
                        final Connection relationalConn = SecuredConnectionProxyBinder.getConnection(
                                (SecuredConnectionProxy) connection, session);
                        // The resolved connection keeps the proxy's identifier, so identifier
                        // comparisons against this data source still match afterwards.
                        relationalConn.setIdentifier(connection.getIdentifier());
                        dataSource.setConnection(relationalConn);
                    }
                }
            }
            else if (bindingSet instanceof OLAPBindingSet)
            {
                final OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
                final OLAPDataSource dataSource = olapBindingSet.getDataSource();
                final Connection connection = dataSource.getConnection();
                if (connection instanceof SecuredConnectionProxy)
                {
                    // The resolved connection is cast to OlapConnection, so a proxy in an OLAP
                    // binding must resolve to an OLAP connection.
                    final OlapConnection olapConnection = (OlapConnection) SecuredConnectionProxyBinder
                            .getConnection((SecuredConnectionProxy) connection, session);
                    olapConnection.setIdentifier(connection.getIdentifier());
                    dataSource.setConnection(olapConnection);
                    // Cube and catalog are copied from the resolved connection only when the
                    // security info carries a connection mapping; the universe must therefore have
                    // security info here.
                    if (universe.getSecurityInfo().hasConnectionMapping())
                    {
                        dataSource.setCube(olapConnection.getCube());
                        dataSource.setCatalog(olapConnection.getCatalog());
                    }
                }
            }
            else
            {
                // Any other binding set is only logged at debug level and left unchanged.
                String name = universe.getBusinessName();
                LOGGER.logDebug("Invalid binding for universe \"" + name + "\": " + bindingSet.getClass().getName());
            }
        }

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("sustituteProxyConnection(Universe, String) - end");
        }

    }

    /**
     * Checks for security.
     * 
     * @return true if the universe has business or data foundation security profiles
     */
    @Override
    @Deprecated
    public boolean hasSecurity(ResourceID universeId) throws RepositoryException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("hasSecurity(ResourceID) - start");
        }

        ConsumptionSecurityService securityService = null;
        try
        {
            securityService = getServiceContext().getSession().getService(ConsumptionSecurityService.class);
        }
        catch (ServiceNotFoundException e)
        {
            throw NestedException.create(e);
        }
        // A null service is treated as meaning no security.
        if (securityService == null)
            return false;

        UniverseSecurityProvider securityProvider = getPublishingRepository().getUniverseSecurityProvider();
        // Business profiles are checked first, and any single profile returns true at once, before
        // the data foundation profiles are queried.
        List<FileInfo> bsas = securityProvider.getBusinessProfileInfos(universeId);
        if (bsas.size() > 0)
            return true;

        // Reached only with no business profiles; any data foundation profile gives true.
        List<FileInfo> dsas = securityProvider.getDataFoundationProfileInfos(universeId);
        if (dsas.size() > 0)
            return true;
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("hasSecurity(ResourceID) - end");
        }
        return false;
    }

    /**
     * Load a unique universe with security loaded potentially forcing a reload of it -- refresh parameter set to true.
     * 
     * @param resourceId
     *            The unique identifier of the universe
     * @param refresh
     *            set to true to clear the consumer caches first.
     * 
     * @throws SessionException
     *             When an error occured in the session object.
     * @throws SecuredConnectionException
     *             When an error occured in in the secured connection
     */
    @Override
    public Universe getUniverse(ResourceID resourceId, boolean refresh) throws SessionException,
            SecuredConnectionException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverse(ResourceID, boolean) - start");
        }

        if (refresh)
        {
            // With refresh set, the consumer caches are cleared first, so the following load reads
            // the universe again.
            RepositoryConsumer consumer = getConsumer();
            consumer.clearCaches();
        }
        // Delegates to the synchronized getUniverse(ResourceID), so security is applied exactly as
        // for a plain load.
        Universe returnUniverse = getUniverse(resourceId);

        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("getUniverse(ResourceID, boolean) - end");
        }
        return returnUniverse;
    }

    /**
     * Check if the display data is granted, per object.
     * 
     * @param universeId
     *            The id of the universe
     * @param objectIds
     *            List of object ids to test
     * 
     * @throws SessionException
     *             When an error occured in the session object.
     * @throws SecuredConnectionException
     *             When an error occured in in the secured connection
     */
    @Override
    public List<String> checkDisplayDataRight(ResourceID universeId, List<String> objectIds) throws SessionException,
            SecuredConnectionException
    {
        if (LOGGER.isDebug())
        {
            LOGGER.logDebug("checkDisplayDataRight");
        }

        List<String> allowedIds = new ArrayList<String>();
        // The universe is loaded with security applied, which is the same secured model a
        // getUniverse caller receives.
        Universe universe = getUniverse(universeId);

        SecurityInfo secInfo = universe.getSecurityInfo();

        // Without security info the input list itself is returned, including ids that match no
        // item.
        if (universe.getSecurityInfo() == null)
        {
            return objectIds;
        }

        List<BusinessItem> items = new ArrayList<BusinessItem>();
        // Ids with no matching business item are dropped silently, so they never appear among the
        // allowed ids.
        for (String objectId : objectIds)
        {
            BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(universe, objectId);
            if (item == null)
            {
                continue;
            }
            items.add(item);
        }

        List<BusinessItem> deniedItems = new ArrayList<BusinessItem>();
        // Denied items are collected into deniedItems; the call passes true as its last argument.
        secInfo.areObjectsDataDenied(items, deniedItems, true);

        // removeAll drops every occurrence of a denied item. For example, ids a, b and c with c
        // unknown and b denied leave only a.
        items.removeAll(deniedItems); // Keep allowed items only

        // The result follows the order of the input ids, minus the unknown and denied ones.
        for (BusinessItem item : items)
        {
            allowedIds.add(item.getIdentifier());
        }

        return allowedIds;
    }

    /**
     * No state is held here, so reset does nothing beyond taking the instance lock.
     */
    @Override
    public synchronized void reset()
    {

    }

    /**
     * Returns the version characteristics of a universe identified by its RID. Throws a RuntimeException if the
     * universe file can't be found.
     * 
     * @param resourceId
     * @return the universe version
     */
    @Override
    public UniverseVersion getUniverseVersion(ResourceID resourceId) throws SessionException, RepositoryException
    {
        RepositoryConsumer repositoryConsumer = getConsumer();
        // The file is taken from the consumer by resource id, as in getUniverse, but the model is
        // not loaded.
        UniverseFile universeFile = (UniverseFile) repositoryConsumer.getRepositoryFile(resourceId, Universe.class);
        // A missing file raises a RuntimeException rather than returning null.
        if (universeFile == null)
        {
            throw new RuntimeException("Can't find or load universe with resourceID: " + resourceId);
        }
        FileVersion version = universeFile.getFileVersion();
        boolean hasSecurityProfile = universeFile.hasSecurityProfile();
        // Combines the file's version number and last update time with whether the file has any
        // security profile.
        UniverseVersion result = new UniverseVersionImpl(version.getVersionNumber(), version.getLastUpdateTime(),
                hasSecurityProfile);
        return result;
    }

    /**
     * Returns the version characteristics of a universe identified by its resource path. Throws a RuntimeException if
     * the universe file can't be found.
     * 
     * @param resourcePath
     * @return the universe version
     */
    @Override
    public UniverseVersion getUniverseVersion(URI resourcePath) throws SessionException,
            RepositoryException
    {
        // Looked up by path in the publishing repository, not through the consumer.
        UniverseFile universeFile = getPublishingRepository().getUniverseFile(resourcePath);
        if (universeFile == null)
        {
            throw new RuntimeException("Can't find or load universe with resourcePath: " + resourcePath);
        }
        // The file version object itself is returned, cast to UniverseVersion, so it must
        // implement that interface.
        UniverseVersion result = (UniverseVersion) universeFile.getFileVersion();
        return result;

    }

}
