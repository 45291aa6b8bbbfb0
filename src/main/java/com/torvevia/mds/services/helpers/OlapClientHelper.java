package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class OlapClientHelper
{

    private static final String PVL_SESSION_PROPERTY = "PVL";

    private static final String SOLVER_SESSION_PROPERTY = "SOLVER";

    private static final String FAKE_DATA_SOURCE_NAME = "FAKE_DATA_SOURCE_NAME"; //$NON-NLS-1$

    /**
     * Session property keys are this class name, a colon and the data source name. For example,
     * "DS1" is stored under "com.torvevia.mds.services.helpers.OlapClientHelper:DS1".
     * getDataSourceNamesFromSession strips the prefix again.
     */
    private static final String OLAP_CLIENT_KEY_PREFIX = OlapClientHelper.class.getName() + ':';

    /**
     * Per-thread key and client, set by setDataProviderSession and cleared by the clear methods.
     * Both must be cleared on the same thread that set them.
     */
    private static final ThreadLocal<OlapClientKey> LOCAL_OLAPCLIENT_KEY = new ThreadLocal<OlapClientHelper.OlapClientKey>();

    private static final ThreadLocal<IOlapClient> LOCAL_OLAPCLIENT = new ThreadLocal<IOlapClient>();

    /**
     * Binds the session and data source name to the current thread. A null session or an empty or
     * null name is logged and rejected with IllegalArgumentException before any thread state
     * changes.
     */
    private static void setDataProviderSession(ManagedSession managedSession, String dataSourceName)
    {
        if (managedSession == null)
        {
            final String msg = "No managed session has been set";
            DevTrace.Error(msg);
            throw new IllegalArgumentException(msg);
        }
        if (isEmpty(dataSourceName))
        {
            final String msg = "No datasource name has been set"; //$NON-NLS-1$
            DevTrace.Error(msg);
            throw new IllegalArgumentException(msg);
        }

        // Remember the session key and its IOlapClient for the current thread, to be retrieved
        // when executing the client calls
        final OlapClientKey olapClientKey = new OlapClientKey(managedSession, dataSourceName);
        // Read before the thread-locals are set. When the session holds no client for this name,
        // the thread-local client is set to null, so a stale client from an earlier call is not
        // reused.
        IOlapClient olapClient = OlapClientHelper.getOlapClientFromSession(managedSession, dataSourceName);

        LOCAL_OLAPCLIENT_KEY.set(olapClientKey);
        LOCAL_OLAPCLIENT.set(olapClient);

    }

    public static void clearDataProviderSession(ManagedSession managedSession, String dataSourceName)
    {
        final OlapClientKey olapClientKey = new OlapClientKey(managedSession, dataSourceName);
        final OlapClientKey localOlapClientKey = LOCAL_OLAPCLIENT_KEY.get();

        // consistency checks
        if (localOlapClientKey != null)
        {
            // A mismatch is only logged. The thread's key is still cleared.
            if (!localOlapClientKey.equals(olapClientKey))
                DevTrace
                    .Error(
                        "OLAP client key mismatch; expected %s, found %s", new Object[] { localOlapClientKey, olapClientKey }); //$NON-NLS-1$

            LOCAL_OLAPCLIENT_KEY.set(null); // clear the olap client key
        }

        // Cleared even when no key was set, so the next lookup on this thread goes back to the
        // session.
        LOCAL_OLAPCLIENT.set(null); // clear previous stuff
    }

    /**
     * Removes the OLAP client from the specified managed session and disposes it.
     * 
     * @param managedSession the managed session from which to remove the OLAP client property
     * @param dataSourceName the data source name of the OLAP client property to remove
     */
    public static void clearOlapSessionProperty(ManagedSession managedSession, String dataSourceName)
    {
        // disposes the old IOlapClient from the session in order to free its resources
        final IOlapClient oldClient = getOlapClientFromSession(managedSession, dataSourceName);
        removeOlapClientFromSession(managedSession, dataSourceName);

        if (oldClient != null)
        {
            oldClient.dispose();
            DevTrace.Info("IOlapClient name=\"%s\" object=\"%s\" disposed from session \"%s\"", new Object[] {
                oldClient.getClientName(), oldClient, managedSession });
        }

        // clear the OLAP client key and client of the current thread
        LOCAL_OLAPCLIENT_KEY.set(null);
        LOCAL_OLAPCLIENT.set(null);
    }

    protected static void clearOlapSessionProperties(ManagedSession managedSession)
    {

        // The names are copied into a new list first, so removing properties in the loop does not
        // change the collection being iterated.
        List<String> dataSourceNames = OlapClientHelper.getDataSourceNamesFromSession(managedSession);

        for (final String dataSourceName : dataSourceNames)
        {
            OlapClientHelper.clearOlapSessionProperty(managedSession, dataSourceName);
        }

        // clear cached client info
        LOCAL_OLAPCLIENT_KEY.set(null);
        LOCAL_OLAPCLIENT.set(null);
    }

    private static IOlapClient createOlapClient(String connectionString, IConnectionSolver solver, String catalog,
        String cube, Locale pvl) throws OlapException
    {
        IOlapClient olapClient;
        // Without a key bound to this thread there is no session to store the client in, so the
        // session-less path is taken.
        final OlapClientKey olapClientKey = LOCAL_OLAPCLIENT_KEY.get();
        if (olapClientKey == null)
        {
            olapClient = OlapClientHelper.createOlapClientNoSession(connectionString, solver, catalog, cube, pvl);
        }
        else
        {// create a named OlapClient for the managed session of the current thread
            final ManagedSession managedSession = olapClientKey.getManagedSession();
            final String dsName = olapClientKey.getDsName();
            olapClient =
                OlapClientHelper.createNamedOlapClient(managedSession, dsName, connectionString, solver, catalog, cube,
                    pvl);
        }
        return olapClient;
    }

    private static IOlapClient createOlapClientNoSession(String connectionString, IConnectionSolver solver,
        String catalog, String cube, Locale pvl) throws OlapException
    {
        ConnectionSpecification connectionSpecification =
            ConnectionManager.createConnectionSpecification(connectionString);

        if (solver.hasSession())
        {
            final NETWORK_LAYER networkLayer = connectionSpecification.getNETWORK_LAYER();

            // Only BICS connections need the data provider session to be set
            if (networkLayer == NETWORK_LAYER.SAPBW_BICS)
            {

                final OlapClientKey olapClientKey = LOCAL_OLAPCLIENT_KEY.get();

                setDataProviderSession(solver.getSession(), olapClientKey != null ? olapClientKey.getDsName()
                    : FAKE_DATA_SOURCE_NAME);

            }

        }

        // check if the IOlapClient has already been set for the current thread
        IOlapClient client = LOCAL_OLAPCLIENT.get();

        // A client cached on this thread is returned as is, without comparing network layers.
        if (client != null)
        {
            DevTrace.Debug("Retrieve local OlapClient : connectionString = %s",
                new Object[] { client.getConnectionSpecification().toString() });
            return client;
        }

        client = OlapClientHelper.createOlapClient(connectionString, solver, connectionSpecification, catalog, cube, pvl);
        DevTrace.Info("OlapClient created with ConnectionSpecification : %s", new Object[] { client
            .getConnectionSpecification().toString() });

        return client;
    }

    /**
     * This method is the entry point to get a connected olap client from a managed session anywhere in WebI code. NO
     * other method to create an OlapClient by session should be used. To handle several OlapClient per managed
     * session, this method requires a dsKey parameter.
     * 
     * @param connectionString The original connection string
     * @param managedSession The session in which to get a olapClient and associate it to the given dsKey.
     * @param dsName The dsKey that will be use to associate the OlapClient in the ManagedSession.
     * @return A connected IOlapClient. No method for connection is provided and the client that is returned should be
     *         ready to use.
     * @throws OlapException .
     */
    public static IOlapClient createNamedOlapClient(String connectionString, ManagedSession managedSession, String dsName)
        throws OlapException
    {
        // Save the session and the datasource name for the current thread
        setDataProviderSession(managedSession, dsName);

        // Always uses a new DefaultConnectionSolver here, whereas the other overloads take the
        // solver stored in the session's SOLVER property.
        IConnectionSolver solver = new DefaultConnectionSolver(managedSession);
        return OlapClientHelper.createNamedOlapClient(managedSession, dsName, connectionString, solver,
            (String) null, (String) null, solver.getPVL());
    }

    public static IOlapClient createNamedOlapClient(com.torvevia.mds.connection.OlapConnection olapConnection,
        ManagedSession managedSession, String dsName) throws OlapException
    {
        setDataProviderSession(managedSession, dsName);
        IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);
        return createNamedOlapClient(managedSession, dsName, olapConnection.getConnectionString(), connectionSolver,
            (String) null, (String) null, connectionSolver.getPVL());
    }

    public static IOlapClient createNamedOlapClient(Universe universe, ManagedSession managedSession, String dsName)
        throws OlapException
    {
        final IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);
        return createNamedOlapClient(universe, connectionSolver, managedSession, dsName);
    }

    public static IOlapClient createNamedOlapClient(Universe universe, IConnectionSolver connectionSolver,
        ManagedSession managedSession, String dsName) throws OlapException
    {
        setDataProviderSession(managedSession, dsName);

        com.torvevia.mds.connection.OlapConnection olapConnection =
            UniverseHelper.getOlapConnection(universe, connectionSolver);
        String connectionString = olapConnection.getConnectionString();
        ConnectionSpecification connectionSpecification =
            createConnectionSpecification(connectionString, universe, connectionSolver.getPVL());

        return createNamedOlapClient(managedSession, dsName, connectionSpecification.getConnectionString(),
            connectionSolver, (String) null, (String) null, connectionSolver.getPVL());
    }

    public static IOlapClient createUnnamedOlapClient(com.torvevia.mds.connection.OlapConnection olapConnection,
        ManagedSession managedSession) throws OlapException
    {
        // Every unnamed client uses the same fixed name, so a session holds at most one. A second
        // call reuses it or replaces it, and disposeUnnamedOlapClient clears that same entry.
        return createNamedOlapClient(olapConnection, managedSession, FAKE_DATA_SOURCE_NAME);
    }

    /**
     * Disposes the unnamed OlapClient created via {@link #createNamedOlapClient(OlapConnection, ManagedSession, String)}
     * with the {@link #FAKE_DATA_SOURCE_NAME} as dsName.
     * 
     * @param managedSession the managed session.
     */
    public static void disposeUnnamedOlapClient(ManagedSession managedSession)
    {
        clearOlapSessionProperty(managedSession, FAKE_DATA_SOURCE_NAME);
    }

    /**
     * This method is the entry point to get a connected olap client from a managed session anywhere in WebI code. NO
     * other method to create an OlapClient by session should be used. To handle several OlapClient per managed
     * session, this method requires a dsKey parameter.
     * 
     * @param managedSession The session in which to get a olapClient and associate it to the given dsKey.
     * @param dsName The dsKey that will be use to associate the OlapClient in the ManagedSession.
     * @param connectionString The original connection string
     * @param catalog Catalog name as retrieve from the Universe datasource. This catalog name will be apply only if not
     *            null and not empty.
     * @param cube Cube name as retrieve from the Universe datasource. This cube name will be apply only if not null and
     *            not empty.
     * @return A connected IOlapClient. No method for connection is provided and the client that is returned should be
     *         ready to use.
     * @throws OlapException .
     */
    public static IOlapClient createNamedOlapClient(ManagedSession managedSession, String dsName,
        String connectionString, String catalog, String cube) throws OlapException
    {
        IConnectionSolver solver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
        Locale pvl = solver.getPVL();

        return OlapClientHelper.createNamedOlapClient(managedSession, dsName, connectionString, solver, catalog, cube, pvl);
    }

    /**
     * Main path for session-bound clients. Lookup order is: the client cached on the current
     * thread, then the client stored in the session under dsName, then a new client. A cached or
     * stored client is reused only when its network layer matches the one parsed from
     * connectionString.
     */
    public static IOlapClient createNamedOlapClient(ManagedSession managedSession, String dsName,
        String connectionString, IConnectionSolver solver, String catalog, String cube, Locale pvl) throws OlapException
    {
        final ConnectionSpecification connectionSpecification =
            ConnectionManager.createConnectionSpecification(connectionString);

        if (solver.hasSession())
        {
            final NETWORK_LAYER networkLayer = connectionSpecification.getNETWORK_LAYER();

            // Only BICS connections need the data provider session to be set
            if (managedSession.isClosed() && networkLayer == NETWORK_LAYER.SAPBW_BICS)
            {
                setDataProviderSession(solver.getSession(), dsName);
            }

        }

        // check if the IOlapClient has already been set for the current thread
        IOlapClient client = LOCAL_OLAPCLIENT.get();

        // Two olapClients may be created with the same connectionString but different network layers
        // (client and server), so also check the networkLayer
        if (client != null
            && connectionSpecification.getNETWORK_LAYER() == client.getConnectionSpecification().getNETWORK_LAYER())
        {
            DevTrace.Debug("Retrieve local OlapClient : connectionString = %s",
                new Object[] { client.getConnectionSpecification().toString() });

            return client;
        }

        // check if the IOlapClient has already been stored in the managed session
        if (dsName != null)
        {
            client = OlapClientHelper.getOlapClientFromSession(managedSession, dsName);

            // Two olapClients may be created with the same connectionString but different network layers
            // (client and server), so also check the networkLayer
            if (client != null
                && connectionSpecification.getNETWORK_LAYER() == client.getConnectionSpecification().getNETWORK_LAYER())
            {
                DevTrace.Debug("Retrieve OlapClient from session for dskey = %s: connectionString = %s", new Object[] {
                    dsName, client.getConnectionSpecification().toString() });
                return client;
            }

            // The network layers of the stored and requested olap clients differ:
            // discard the stored olap client as it is obsolete
            if (client != null
                && connectionSpecification.getNETWORK_LAYER() != client.getConnectionSpecification().getNETWORK_LAYER())
            {
                // Disposes the stored client and clears this thread's key before a replacement is
                // created.
                clearOlapSessionProperty(managedSession, dsName);
            }

        }

        client = OlapClientHelper.createOlapClient(connectionString, solver, connectionSpecification, catalog, cube, pvl);
        DevTrace.Info("OlapClient created with ConnectionSpecification : %s", new Object[] { client
            .getConnectionSpecification().toString() });

        // The IOlapClient is stored in the managed session only for BICS connections
        if (connectionSpecification.getNETWORK_LAYER() == NETWORK_LAYER.SAPBW_BICS)
            putOlapClientInSession(managedSession, dsName, client);

        // Register the IOlapClient to be disposed when session closes
        final GenericEventSubscriber eventSubscriber = new OlapAccessEventSubscriber(managedSession);
        try
        {
            managedSession.register(eventSubscriber);
        }
        catch (SessionException eSession)
        {
            throw new OlapException(eSession);
        }

        DevTrace.Info("IOlapClient name=\"%s\" object=\"%s\" created and stored in session \"%s\" for dskey=\"%s\"",
            new Object[] { client.getClientName(), client, managedSession, dsName });

        return client;
    }

    private static IOlapClient createOlapClient(String connectionString, IConnectionSolver solver,
        ConnectionSpecification connectionSpecification, String catalog, String cube, Locale pvl) throws OlapException
    {
        // olapconnection don't save the PVL so apply the Session language
        if (!connectionSpecification.isLanguageSaved() && pvl != null)
            connectionSpecification.setLanguage(pvl.toString());

        // Null or empty catalog and cube names leave the values parsed from the connection string
        // unchanged.
        if (catalog != null && catalog.length() > 0)
            connectionSpecification.setCatalog(catalog);

        if (cube != null && cube.length() > 0)
            connectionSpecification.setCube(cube);

        DevTrace.Debug("creating OlapClient: %s %s %s %s %s", new Object[] { connectionSpecification.toString(),
            solver, catalog, cube, pvl });

        return OlapClientFactory.Create(connectionSpecification, solver);
    }

    public static ConnectionSpecification createConnectionSpecification(ManagedSession managedSession,
        String connectionString, String catalog, String cube) throws OlapException
    {
        IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);
        return createConnectionSpecification(connectionString, catalog, cube, connectionSolver.getPVL());
    }

    public static ConnectionSpecification createConnectionSpecification(String connectionString, Universe universe,
        Locale pvl) throws OlapException
    {
        OLAPDataSource dataSource = null;
        if (universe != null)
        {
            // Only the first binding set of the universe is read, and it must be an
            // OLAPBindingSet.
            OLAPBindingSet bindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
            dataSource = bindingSet.getDataSource();
        }
        return createConnectionSpecification(connectionString, dataSource, pvl);
    }

    public static ConnectionSpecification createConnectionSpecification(String connectionString,
        OLAPDataSource dataSource, Locale pvl) throws OlapException
    {
        String catalog = null;
        String cube = null;
        if (dataSource != null)
        {
            catalog = dataSource.getCatalog();
            cube = dataSource.getCube();
        }

        return createConnectionSpecification(connectionString, catalog, cube, pvl);
    }

    // If Catalog name and/or Cube name are defined in the universe than use them and override connection string values
    public static ConnectionSpecification createConnectionSpecification(String connectionString, String catalog,
        String cube, Locale pvl) throws OlapException
    {
        // Empty names count as absent, so the values in the connection string stay in effect.
        boolean overrideCatalog = !isEmpty(catalog); // These names must not be empty to be used
        boolean overrideCube = !isEmpty(cube);

        ConnectionSpecification specification = ConnectionManager.createConnectionSpecification(connectionString);

        if (overrideCatalog)
            specification.setCatalog(catalog);

        if (overrideCube)
            specification.setCube(cube);

        // olapconnection don't save the PVL so apply the Session language in connection specification
        if (specification.getNETWORK_LAYER() != NETWORK_LAYER.XMLA && pvl != null && !specification.isLanguageSaved())
        {
            specification.setLanguage(pvl.toString());
        }

        DevTrace.Info("createConnectionSpecification: %s %s %s %s",
            new Object[] { specification.toString(), catalog, cube, pvl });

        return specification;
    }

    private static boolean isEmpty(String string)
    {
        return string == null || string.length() == 0;
    }

    /**
     * The session's PVL property takes precedence over the principal's locale. A null session
     * gives a null locale.
     */
    public static Locale getPvl(ManagedSession session)
    {
        Locale locale = null;
        if (session != null)
        {
            locale = session.getSessionProperties().getSessionProperty(PVL_SESSION_PROPERTY, Locale.class);

            if (locale == null)
            {
                locale = session.getPrincipalLocale();
            }
        }
        return locale;
    }

    /**
     * Bypasses both the thread-local and session caches, always building a new client.
     */
    public static IOlapClient createNonCachedOlapClient(OlapConnection connection, IConnectionSolver solver)
        throws OlapException
    {
        String connectionString = connection.getConnectionString();

        ConnectionSpecification connectionSpecification =
            ConnectionManager.createConnectionSpecification(connectionString);

        return OlapClientHelper.createOlapClient(connectionString, solver, connectionSpecification, (String) null,
            (String) null, solver.getPVL());
    }

    /**
     * Goes through the thread-bound path, so a key bound on this thread makes the client
     * session-named.
     */
    public static IOlapClient createOlapClient(OlapConnection connection, IConnectionSolver solver) throws OlapException
    {
        return OlapClientHelper.createOlapClient(connection.getConnectionString(), solver, null, null, solver.getPVL());
    }

    public static IOlapClient createOlapClient(Universe universe, IConnectionSolver solver) throws OlapException
    {
        com.torvevia.mds.connection.OlapConnection olapConnection =
            UniverseHelper.getOlapConnection(universe, solver);
        String connectionString = olapConnection.getConnectionString();

        ConnectionSpecification cs = createConnectionSpecification(connectionString, universe, solver.getPVL());

        return createOlapClient(cs.getConnectionString(), solver, null, null, solver.getPVL());
    }

    public static IOlapClient createOlapClient(Universe universe, IConnectionSolver solver, Locale locale)
        throws OlapException
    {
        com.torvevia.mds.connection.OlapConnection olapConnection =
            UniverseHelper.getOlapConnection(universe, solver);
        String connectionString = olapConnection.getConnectionString();

        // If the connection does not define a cube, use the catalog and cube names of the universe data source
        String catalog, cube;
        // A connection that names its own cube keeps its catalog and cube. Otherwise both are
        // taken from the universe's data source.
        if (olapConnection.getCube() != null && olapConnection.getCube().length() != 0)
        {
            catalog = null;
            cube = null;
        }
        else
        {
            OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
            OLAPDataSource olapDataSource = olapBindingSet.getDataSource();
            catalog = olapDataSource.getCatalog();
            cube = olapDataSource.getCube();
        }
        return createOlapClient(connectionString, solver, catalog, cube, locale);
    }

    public static IOlapClient createOlapClient(OLAPDataSource dataSource, IConnectionSolver solver)
    {
        OlapConnection connection = solver.solveOlap(dataSource);

        try
        {
            String connectionString = connection.getConnectionString();

            String actualConnectionString; // the updated connection string
            // When the connection has no cube, catalog and cube from the data source are merged
            // into the connection string before the client is created.
            if (connection.getCube().length() == 0)
            {
                // cube is not provided in the connection
                ConnectionSpecification cs = createConnectionSpecification(connectionString, dataSource, solver.getPVL());
                actualConnectionString = cs.getConnectionString();
            }
            else
                actualConnectionString = connectionString;

            return createOlapClient(actualConnectionString, solver, null, null, solver.getPVL());
        }
        catch (OlapException ex)
        {
            // Wrapped in an unchecked exception because this overload declares no OlapException.
            throw new RuntimeException("Cannot create the olap connection", ex); //$NON-NLS-1$
        }
    }

    /**
     * Copies connection string, network layer, provider, cube and catalog from the specification
     * onto the connection.
     */
    public static void updateOlapConnection(OlapConnection connection, ConnectionSpecification connectionSpecification)
    {
        connection.setConnectionString(connectionSpecification.getConnectionString());
        connection.setNetworkLayer(connectionSpecification.getNetworkLayer());
        connection.setDataBase(connectionSpecification.getTargetProvider());
        connection.setCube(connectionSpecification.getCube());
        connection.setCatalog(connectionSpecification.getCatalog());

    }

    public static TARGET_PROVIDER getTargetProvider(com.torvevia.mds.connection.OlapConnection olapConnection)
        throws OlapException
    {
        String connectionString = olapConnection.getConnectionString();
        ConnectionSpecification cs = ConnectionManager.createConnectionSpecification(connectionString);
        return cs.getTARGET_PROVIDER();
    }

    public static ICube getCube(IOlapClient olapClient, Universe universe, ManagedSession managedSession)
        throws OlapException
    {
        IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);
        OlapConnection connection = UniverseHelper.getOlapConnection(universe, connectionSolver);
        return OlapClientHelper.getCube(olapClient, connection);
    }

    public static ICube getCube(IOlapClient olapClient, OlapConnection connection) throws OlapException
    {
        // As soon as a data source lacks the connection's catalog, null is returned and later data
        // sources are not examined. Names are matched on unique name with case-sensitive equals.
        for (IDataSource dataSource : olapClient.getDataSources())
        {
            ICatalog catalog = null;
            for (ICatalog c : dataSource.getCatalogs())
            {
                if (c.getUniqueName().equals(connection.getCatalog()))
                {
                    catalog = c;
                    break;
                }
            }
            if (catalog == null)
                return null;

            for (ICube cube : catalog.getCubes())
            {
                if (cube.getUniqueName().equals(connection.getCube()))
                    return cube;
            }
        }
        return null;
    }

    public static ICube getCube(IOlapClient olapClient, String catalogName, String cubeName) throws OlapException
    {
        // The empty middle argument is passed through unchanged between the catalog and cube
        // names.
        return olapClient.getCube(catalogName, "", cubeName); //$NON-NLS-1$
    }

    public static ICube getCube(IOlapClient olapClient, Universe universe, IConnectionSolver solver) throws OlapException
    {
        OlapConnection olapConnection = UniverseHelper.getOlapConnection(universe, solver);
        String cubeName = olapConnection.getCube();
        String catalogName = olapConnection.getCatalog();

        OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
        OLAPDataSource olapDataSource = olapBindingSet.getDataSource();

        // Don't set the catalog and cube name from unx is the user has set them in the universe
        if (catalogName == null || catalogName.length() == 0)
            catalogName = olapDataSource.getCatalog();

        if (cubeName == null || cubeName.length() == 0)
            cubeName = olapDataSource.getCube();

        return olapClient.getCube(catalogName, "", cubeName); //$NON-NLS-1$
    }

    /**
     * Returns the first dimension of type Measure. Returns null both when there is none and when
     * reading the dimensions fails; the failure is logged.
     */
    public static IDimension getMeasuresDimension(ICube cube)
    {
        try
        {
            Iterator iterator = cube.getDimensions().iterator();
            while (iterator.hasNext())
            {
                IDimension dimension = (IDimension) iterator.next();
                if (dimension.getDimensionType() == DimensionType.Measure)
                    return dimension;
            }
            return null;
        }
        catch (OlapException ex)
        {
            AdminLog.Error(ex, "OlapClientHelper.getMeasuresDimension"); //$NON-NLS-1$
            return null;
        }
    }

    public static IHierarchy getMeasuresHierarchy(ICube cube)
    {
        try
        {
            Iterator iterator = cube.getDimensions().iterator();
            while (iterator.hasNext())
            {
                IDimension dimension = (IDimension) iterator.next();
                // A measure dimension without hierarchies is skipped and the search goes on with
                // the next dimension.
                if (dimension.getDimensionType() == DimensionType.Measure && dimension.getHierarchies().size() > 0)
                    return dimension.getHierarchies().get(0);
            }
            return null;
        }
        catch (OlapException ex)
        {
            AdminLog.Error(ex, "OlapClientHelper.getMeasuresHierarchy"); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Measures are collected in measure-group order. A measure listed in two groups appears twice.
     */
    public static List<IMeasure> getMeasures(ICube cube) throws OlapException
    {
        List<IMeasure> measures = new ArrayList<IMeasure>();
        for (IMeasureGroup measureGroup : cube.getMeasureGroups())
            measures.addAll(measureGroup.getMeasures());

        return measures;
    }

    /**
     * Returns a new list of the names that have a stored client. Its order follows the session's
     * property name set.
     */
    public static List<String> getDataSourceNamesFromSession(ManagedSession managedSession)
    {
        // Session may have several clients.
        Set<String> sessionPropertyNameSet =
            managedSession.getSessionProperties().getSessionPropertyNameSet();

        List<String> dataSourceNameList = new ArrayList<String>();

        for (String sessionPropertyKey : sessionPropertyNameSet)
        {
            if (sessionPropertyKey.startsWith(OLAP_CLIENT_KEY_PREFIX))
            {
                final String dataSourceName = sessionPropertyKey.substring(OLAP_CLIENT_KEY_PREFIX.length());
                dataSourceNameList.add(dataSourceName);
            }
        }
        
        return dataSourceNameList;
    }

    public static final IConnectionSolver getConnectionSolverFromManagedSession(ManagedSession managedSession)
    {
        final SessionProperties sessionProperties = managedSession.getSessionProperties();
        IConnectionSolver connectionSolver =
            (IConnectionSolver) sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
        // The fallback solver is not stored in the session, so each call without one builds a new
        // solver.
        if (connectionSolver == null) // Yes, it is possible to have no IConnectionSolver in session!
            connectionSolver = new DefaultConnectionSolver(managedSession);
        return connectionSolver;
    }

    public static IOlapClient getOlapClientFromSession(ManagedSession managedSession, String dataSourceName)
    {
        return managedSession.getSessionProperties().getSessionProperty(
            OLAP_CLIENT_KEY_PREFIX + dataSourceName, IOlapClient.class);
    }

    private static void putOlapClientInSession(ManagedSession managedSession, String dataSourceName,
        IOlapClient olapClient)
    {
        managedSession.getSessionProperties().putSessionProperty(
            OLAP_CLIENT_KEY_PREFIX + dataSourceName, olapClient);
    }

    private static void removeOlapClientFromSession(ManagedSession managedSession, String dataSourceName)
    {
        managedSession.getSessionProperties().removeSessionProperty(OLAP_CLIENT_KEY_PREFIX + dataSourceName);
    }

    /**
     * Static helper only; no instances.
     */
    private OlapClientHelper()
    {
        /* Do Nothing. */
    }

    /**
     * Identifies the IOlapClient of a managed session and data source name for the current thread.
     */
    private static final class OlapClientKey implements Comparable<OlapClientKey>
    {
        private final ManagedSession managedSession;

        private final String dsName;

        public OlapClientKey(ManagedSession managedSession, String dsName)
        {
            this.managedSession = managedSession;
            this.dsName = dsName;
        }

        /**
         * @return the managedSession
         */
        public ManagedSession getManagedSession()
        {
            return managedSession;
        }

        /**
         * @return the dsName
         */
        public String getDsName()
        {
            return dsName;
        }

        @Override
        public boolean equals(Object other)
        {
            // Equality is defined through compareTo, so it follows the dsName-then-session rules
            // below rather than object identity.
            return (other instanceof OlapClientKey) ? (compareTo((OlapClientKey) other) == 0) : false;
        }

        @Override
        public int hashCode()
        {
            // Sum of the name and session hash codes, each counting as 0 when null.
            int code = 0;

            if (dsName != null)
                code = dsName.hashCode();

            if (managedSession != null)
                code += managedSession.hashCode();

            return code;
        }

        @Override
        public String toString()
        {
            final StringBuilder stringBuilder = new StringBuilder();

            if (dsName != null)
                stringBuilder.append("dsName=" + dsName + ';'); //$NON-NLS-1$

            if (managedSession != null)
            {
                if (managedSession.isClosed())
                {
                    stringBuilder.append("session closed"); //$NON-NLS-1$
                }
                else
                {
                    String logonToken;
                    try
                    {
                        logonToken = managedSession.getLogonToken();
                    }
                    catch (SessionException eSession)
                    {
                        logonToken = null;
                    }
                    // the token value is a credential and is not written out
                    if (logonToken != null)
                        stringBuilder.append("logonToken=<hidden>;"); //$NON-NLS-1$

                    String serializedSession;
                    try
                    {
                        serializedSession = managedSession.getSerializedSession();
                    }
                    catch (SessionException eSession)
                    {
                        serializedSession = null;
                    }
                    // the serialized session is a credential and is not written out
                    if (serializedSession != null)
                        stringBuilder.append("serializedSession=<hidden>;"); //$NON-NLS-1$
                }
            }

            return stringBuilder.toString();
        }

        @Override
        public int compareTo(OlapClientKey otherOlapClientKey)
        {
            int comparison;

            if (otherOlapClientKey == null)
            {
                comparison = 1;
            }
            else
            {
                comparison = compareStrings(dsName, otherOlapClientKey.getDsName());

                if (comparison == 0)
                {
                    final ManagedSession otherManagedSession = otherOlapClientKey.getManagedSession();
                    // Null sessions order before non-null ones. Two null sessions are equal, so a
                    // key is equal to its copy even when no session was given.
                    comparison = (managedSession == null) ? ((otherManagedSession == null) ? 0 : -1) : (otherManagedSession == null) ? 1 : compareManagedSessions(
                        managedSession, otherManagedSession);
                }
            }

            return comparison;
        }

        private static final int compareManagedSessions(ManagedSession managedSessionOne, ManagedSession managedSessionTwo)
        {
            // A closed session compares equal to any other session. Two keys with the same dsName
            // are then equal even if they came from different sessions.
            return (managedSessionOne.isClosed() || managedSessionTwo.isClosed()) ? 0 : compareOpenedManagedSessions(
                managedSessionOne, managedSessionTwo);
        }

        /**
         * Sessions are compared by logon token. Only when the first session has no token (or
         * getting it fails) are the serialized sessions compared instead. If the first session has
         * neither, the two count as equal.
         */
        private static final int compareOpenedManagedSessions(ManagedSession managedSessionOne,
            ManagedSession managedSessionTwo)
        {
            String logonTokenOne;
            try
            {
                logonTokenOne = managedSessionOne.getLogonToken();
            }
            catch (SessionException eSession)
            {
                logonTokenOne = null;
            }

            int comparison;

            if (logonTokenOne == null)
            {
                String serializedSessionOne;
                try
                {
                    serializedSessionOne = managedSessionOne.getSerializedSession();
                }
                catch (SessionException eSession)
                {
                    serializedSessionOne = null;
                }

                if (serializedSessionOne == null)
                {
                    comparison = 0;
                }
                else
                {
                    String serializedSessionTwo;
                    try
                    {
                        serializedSessionTwo = managedSessionTwo.getSerializedSession();
                    }
                    catch (SessionException eSession)
                    {
                        serializedSessionTwo = null;
                    }
                    comparison = compareStrings(serializedSessionOne, serializedSessionTwo);
                }
            }
            else
            {
                String logonTokenTwo;
                try
                {
                    logonTokenTwo = managedSessionTwo.getLogonToken();
                }
                catch (SessionException eSession)
                {
                    logonTokenTwo = null;
                }
                comparison = compareStrings(logonTokenOne, logonTokenTwo);
            }

            return comparison;
        }

        /**
         * Null sorts before any string, and two nulls are equal.
         */
        private static final int compareStrings(String stringOne, String stringTwo)
        {
            return (stringOne == null) ? ((stringTwo == null) ? 0 : -1) : (stringTwo == null) ? 1 : stringOne
                .compareTo(stringTwo);
        }
    }

    private static final class OlapAccessEventSubscriber implements GenericEventSubscriber
    {
        private final GenericEventListener eventListener;

        public OlapAccessEventSubscriber(ManagedSession managedSession)
        {
            eventListener = new OlapAccessEventListener(managedSession);
        }

        @Override
        public GenericEventListener getEventListener()
        {
            return eventListener;
        }

        @Override
        public String getName()
        {
            // Every instance reports the same name, the class name.
            return OlapAccessEventSubscriber.class.getName();
        }

    }

    private static final class OlapAccessEventListener implements GenericEventListener
    {
        private ManagedSession managedSession;

        public OlapAccessEventListener(ManagedSession managedSession)
        {
            this.managedSession = managedSession;
        }

        // disposes the session's OLAP clients when the session closes
        @Override
        public void onEvent(GenericEvent event)
        {
            // isAssignableFrom also accepts subclasses of SessionClosedEvent. Other events are
            // ignored.
            if ((event != null) && SessionClosedEvent.class.isAssignableFrom(event.getClass()))
            {
                clearOlapSessionProperties(managedSession);
                // Drops the reference once the clients are disposed, so the listener no longer
                // holds the session.
                managedSession = null;
            }
        }
    }

}
