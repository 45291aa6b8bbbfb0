/*
 * Turns connections and data sources into usable connection objects. A data source is first mapped
 * to its connection, or to a new query-server connection when it has none. Any secured connection
 * proxy is then handed to the subclass's doSolve, the result is checked against the requested
 * type, and relational results get credential information from a connection-server service. The
 * solver holds one CsService and one DataFoundationService, both created on first use and shared
 * by all calls, plus a disposed flag; once dispose has run, every method that calls checkDisposed
 * throws. Subclasses supply doSolve and may override onConnectionProxySolved, doResetCache and the
 * session accessors, which here report no session.
 */
package com.torvevia.mds.services.solver;

import com.torvevia.connectionserver.ConnectionServer;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilder;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;

import java.util.Locale;

/**
 * Base class for 'connection solvers' implementations.
 */
public abstract class AbstractConnectionSolver implements IConnectionSolver {
    /**
     * Session property key read by getPVL, where its value is fetched as a Locale.
     */
    private static final String PVL_SESSION_PROPERTY = "PVL"; //$NON-NLS-1$

    /**
     * Created on the first getCSService call and released by dispose; it is null before first use
     * and after disposal.
     */
    private CsService csService;
    /**
     * Passed to the CsService constructor; it stays null when the no-argument constructor is used.
     */
    private ConnectionServer.ImplementationID implementationID;
    /**
     * Built over getCSService() on first use, so it exists only when csService does; dispose
     * clears both together.
     */
    private DataFoundationService dataFoundationService;
    /**
     * Set once by dispose and never reset; checkDisposed turns it into an exception.
     */
    private boolean disposed;

    protected static boolean isEmpty(String string) {
        return ((string == null) || (string.length() == 0));
    }

    /**
     * Returned rather than thrown, so callers write throw createNoSessionException() and the
     * compiler sees the method end.
     */
    protected static RuntimeException createNoSessionException() {
        return new IllegalStateException("No session.");
    }

    /**
     * Leaves implementationID null, so the CsService created later receives null.
     */
    protected AbstractConnectionSolver() {
    }

    /**
     * @param implementationID the implementationID of the caller
     */
    protected AbstractConnectionSolver(ConnectionServer.ImplementationID implementationID) {
        this.implementationID = implementationID;
    }

    /**
     * Released resources used by this solver.
     */
    @Override
    public void dispose() {
        // The flag is set before any service is released, so later calls fail in checkDisposed
        // even if csService.dispose throws.
        disposed = true;
        // Nothing is released when getCSService was never called; the data foundation service is
        // dropped with it because it was built over this CsService.
        if (csService != null) {
            csService.dispose();
            csService = null;
            dataFoundationService = null;
        }
    }

    /**
     * Clears the cache.
     */
    protected final void resetCache() {
        // The connection-server cache is cleared only if the service already exists; resetting
        // never creates it. Subclass state is cleared afterwards through doResetCache.
        if (csService != null) {
            csService.resetCache();
        }
        doResetCache();
    }

    /**
     * Clears the cache.<br/>
     * Extension point
     */
    protected void doResetCache() {
    }

    // //////////////////////////////////////////////////////////////////////////
    // //
    // SOLVE
    // //
    // //////////////////////////////////////////////////////////////////////////
    @Override
    public Connection solve(Connection connection) {
        // Solves to the base Connection type, so any solved connection passes the type check;
        // credential info is requested.
        return solve(connection, Connection.class);
    }

    @Override
    public Connection solve(DataSource dataSource) {
        // Unlike the typed DataSource overload, this path always requests credential info, even
        // for data federator data sources.
        return solve(getConnection(dataSource));
    }

    @Override
    public <T extends Connection> T solve(DataSource dataSource, Class<T> clazz) {
        // Data federator data sources skip credential info; every other data source gets it.
        boolean addCredentialInfo = !(dataSource instanceof DataFederatorDataSource); // no credential info for data federator data sources
        return solve(getConnection(dataSource), clazz, addCredentialInfo);
    }

    @Override
    public <T extends Connection> T solve(Connection connection, Class<T> clazz) {
        // The Connection overloads always request credential info.
        return solve(connection, clazz, true);
    }

    /**
     * Solves a Connection (or a SecuredConnectionProxy), for the requested type.
     * Optionnaly adds credential information.
     *
     * @param connection
     * @param clazz
     * @param addCredentialInfo
     * @return A Connection which is an instance of clazz
     */
    private <T extends Connection> T solve(Connection connection, Class<T> clazz, boolean addCredentialInfo) {
        // Checked first so a disposed solver fails before touching the connection or creating
        // services.
        checkDisposed();

        // eIsProxy is true when the EMF reference was never resolved, so the object holds no
        // connection content; the error names its URI.
        if (connection.eIsProxy()) {
            throw new ConnectionSolverException("Missing connection: " + EMFHelper.getFriendlyURI(connection));
        }

        // first step is to solve the connection
        T tConnection;
        // Secured proxies are resolved by the subclass. The cast throws ClassCastException if
        // doSolve returns something that is not a clazz, for example an OLAP connection when
        // RelationalConnection was requested.
        if (connection instanceof SecuredConnectionProxy) {
            // This proxy subtype is rejected before doSolve is called.
            if (connection instanceof SecuredDfNativeConnection) {
                throw new IllegalArgumentException("Solve SecuredDfNativeConnection not supported.");
            }
            SecuredConnectionProxy connectionProxy = (SecuredConnectionProxy) connection;
            tConnection = clazz.cast(doSolve(connectionProxy));
            // The hook sees the proxy and its solved result before credentials are added.
            onConnectionProxySolved(connectionProxy, tConnection);
        } else {
            // A plain connection is only type-checked, not resolved; the exception message is the
            // requested class.
            if (!clazz.isInstance(connection)) {
                throw new IllegalArgumentException(clazz.toString());
            }
            tConnection = clazz.cast(connection);
        }

        // second step is to add credential information on the resolved relational connection
        if (addCredentialInfo) {
            // The original connection, possibly the proxy, is the credential source while the
            // solved connection receives the credentials. Non-relational results pass through
            // unchanged, and the result is cast back to clazz.
            tConnection = clazz.cast(addCredentialInfo(connection, tConnection));
        }

        return tConnection;
    }

    @Override
    public SolvedRelationalConnection solveRelational(DataSource dataSource) {
        return solveRelational(getConnection(dataSource));
    }

    /**
     * Resolves a connection (or a secured connection proxy) as relational connection
     *
     * @param connection
     * @return the given connection resolved as a SolvedRelationalConnection
     */
    @Override
    public SolvedRelationalConnection solveRelational(Connection connection) {
        // The cast holds because, with credentials requested, a relational result goes through
        // CsService.addCredentialInfo, which returns a SolvedRelationalConnection.
        return (SolvedRelationalConnection) solveRelational(connection, true);
    }

    @Override
    public RelationalConnection solveRelational(Connection connection, boolean bCredentials) {
        // With bCredentials false the solved connection is returned as is.
        return solve(connection, RelationalConnection.class, bCredentials);
    }

    @Override
    public RelationalConnection solveRelational(DataSource dataSource, boolean bCredentials) {
        // Unlike solve(DataSource, Class), the credential flag comes from the caller, not from the
        // data source type.
        return solve(getConnection(dataSource), RelationalConnection.class, bCredentials);
    }

    @Override
    public OlapConnection solveOlap(DataSource dataSource) {
        return solveOlap(getConnection(dataSource));
    }

    /**
     * Resolves a connection (or a secured connection proxy) as OLAP connection
     *
     * @param connection
     * @return the given connection resolved as an OlapConnection
     */
    @Override
    public OlapConnection solveOlap(Connection connection) {
        return solve(connection, OlapConnection.class);
    }

    @Override
    public SolvedRelationalConnection addCredentialInfo(final RelationalConnection connection) {
        try {
            // The same connection serves as both credential source and target.
            return getCSService().addCredentialInfo(connection, connection);
        } catch (CSException e) {
            // Connection-server failures are rethrown unchecked.
            throw new ConnectionSolverException(e);
        }
    }

    /**
     * Find the connection server service. The service is created if it does not exists for that helper object.
     *
     * @return the CsService instance
     */
    @Override
    public CsService getCSService() {
        checkDisposed();

        if (csService == null) {
            try {
                // Created once per solver, receiving this solver and implementationID.
                csService = new CsService(this, implementationID);
            } catch (CSException e) {
                // The failure is logged and rethrown wrapped; csService stays null, so the next
                // call tries again.
                AdminLog.Error(e, "Problem while retrieving the connection server instance. Check its deployment");
                throw new NestedException(e);
            }
        }
        return csService;
    }

    @Override
    public DataFoundationService getDataFoundationService() {
        checkDisposed();

        if (dataFoundationService == null) {
            // getCSService may create the connection server service as a side effect.
            dataFoundationService = new DataFoundationService(getCSService());
        }
        return dataFoundationService;
    }

    @Override
    public boolean hasSession() {
        checkDisposed();

        // Base solvers have no session, so getPVL falls back to the default locale; subclasses
        // with a session override this and getSession together.
        return false;
    }

    @Override
    public ManagedSession getSession() {
        checkDisposed();

        throw createNoSessionException();
    }

    @Override
    public Locale getPVL() {
        Locale locale;
        // Order of precedence: the session property, then the session principal's locale, and
        // without a session Locale.getDefault().
        if (this.hasSession()) {
            ManagedSession session = this.getSession();
            locale = session.getSessionProperties().getSessionProperty(PVL_SESSION_PROPERTY, Locale.class);
            if (locale == null) {
                locale = session.getPrincipalLocale();
            }
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }

    // //////////////////////////////////////////////////////////////////////////
    // //
    // INTERNAL
    // //
    // //////////////////////////////////////////////////////////////////////////
    private Connection addCredentialInfo(final Connection source, final Connection localConnection) {
        Connection connection = localConnection;
        // Only relational connections receive credentials; OLAP and other connections are returned
        // unchanged.
        if (connection instanceof RelationalConnection) {
            try {
                connection = getCSService().addCredentialInfo(source, (RelationalConnection) connection);
            } catch (CSException e) {
                throw new ConnectionSolverException(e);
            }
        }
        return connection;
    }

    // //////////////////////////////////////////////////////////////////////////
    // //
    // EXTENSION POINT
    // //
    // //////////////////////////////////////////////////////////////////////////
    protected void onConnectionProxySolved(SecuredConnectionProxy connectionProxy, Connection connection) {
    }

    /**
     * Resolves a secured proxy into a concrete connection; the result must be an instance of the
     * class requested in solve or the cast there fails.
     */
    protected abstract Connection doSolve(SecuredConnectionProxy connectionProxy);

    /**
     * Retrieves the connection of passed data source.
     * In the case of a QueryServer, a internal connection object is created.
     *
     * @param dataSource
     */
    @Override
    public Connection getConnection(DataSource dataSource) {
        // The data source's own connection wins; the fallbacks below run only when it has none.
        Connection connection = dataSource.getConnection();
        if (connection == null) {
            if (dataSource instanceof SQLDataSource) {
                SQLDataSource sqlDataSource = (SQLDataSource) dataSource;
                DataFoundation dataFoundation = sqlDataSource.getDataFoundation();
                // A SQL data source without a connection gets a query-server connection only when
                // its data foundation exists and is data-federator; otherwise connection stays
                // null and the exception below is thrown.
                if (dataFoundation != null && dataFoundation.isDataFederator()) {
                    connection = createQueryServerConnection();
                }
            } else 
            if (dataSource instanceof DataFederatorDataSource) {
                DataFoundation dataFoundation = ((DataFederatorDataSource) dataSource).getDataFoundation();
                if (dataFoundation != null) {
                    // Recurses into the data foundation's data source, applying the same rules to
                    // it.
                    connection = getConnection(dataFoundation.getDataSource());
                } else {
                    // Without a data foundation, a query-server connection is created.
                    connection = createQueryServerConnection();
                }
            }
        }
        if (connection == null) {
            // Reached for other data source types without a connection, or a SQL data source whose
            // foundation is missing or not data-federator.
            throw new IllegalArgumentException("No connection available");
        }
        return connection;
    }

    /**
     * Creates an internal connection for the default QueryServer.
     *
     * @return a relational connection
     */
    protected RelationalConnection createQueryServerConnection() {
        // Each call resolves the default builder and builds a new query server; nothing is cached
        // here, and resolution failures surface as QueryServerBuilderException.
        QueryServerBuilder queryServerBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
        QueryServer queryServer = queryServerBuilder.createQueryServer();
        return queryServer.createConnection();
    }

    protected void checkDisposed() {
        if (disposed) {
            // Thrown by every method that calls this once dispose has run.
            throw com.torvevia.mds.services.internal.InternalError.DISPOSED.createException(null);
        }
    }
}
