package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.CORBAEnvironment;
import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.ConnectionManager;
import com.torvevia.connectionserver.ConnectionServer;
import com.torvevia.connectionserver.DbParameterSet;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.DictionaryDescriptor;
import com.torvevia.connectionserver.DictionaryFactory;
import com.torvevia.connectionserver.DictionaryPropertySet;
import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.JobDescriptor;
import com.torvevia.connectionserver.JobFactory;
import com.torvevia.connectionserver.LocaleDescriptor;
import com.torvevia.connectionserver.ProcedureJob;
import com.torvevia.connectionserver.PropertySet;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.SecuredDictionaryFactory;
import com.torvevia.connectionserver.SecuredJobFactory;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.platform.PlatformService;
import com.torvevia.mds.services.platform.PlatformServiceException;
import com.torvevia.mds.services.relational.catalog.CSCategory;
import com.torvevia.mds.services.relational.internal.SolvedRelationalConnectionImpl;
import com.torvevia.mds.services.solver.AbstractConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.connectivity.foundation.api.ConnectionFactory;
import com.sap.connectivity.foundation.api.MetaFactory;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The service class to access the new CS API.
 */
public final class CsService {

    //-------------------------------------------------------------------------
    // Constants.
    //-------------------------------------------------------------------------

    /**
     * The default catalog separator.
     */
    private static final String DEFAULT_CATALOG_SEPARATOR = ".";

    /**
     * The CS implementation ID.
     */
    private static final String CS_IMPLEMENTATION_ID = "com.torvevia.mds.cs.ImplementationID";

    /**
     * The default CS implementation ID.
     */
    private static ConnectionServer.ImplementationID defaultImplementationID
            = ConnectionServer.ImplementationID.csEX;

    /**
     * Shared by all instances. When true, csEX instances also receive the CMS session, as csOCA
     * instances do.
     */
    private static boolean doCsExLogon = false;

    //-------------------------------------------------------------------------
    // ConnectionKey.
    //-------------------------------------------------------------------------

    /**
     * Key class for connection related caches.
     */
    private static final class ConnectionKey {

        /**
         * The network layer identifier.
         */
        private final String networkLayer;

        /**
         * The database identifier.
         */
        private final String database;

        /**
         * The parameter string.
         */
        private final String parameterString;

        /**
         * The connect string.
         */
        private final String connectionString;

        /**
         * Tests whether two strings are equal.
         *
         * @param s1 one string
         * @param s2 another string
         * @return <code>true</code> if strings are equal, <code>false</code> otherwise
         */
        private static boolean equals(String s1, String s2) {
            // Null-safe comparison: two nulls are equal, but a null and a non-null string are not.
            return (s1 == s2 || (s1 != null && s1.equals(s2)));
        }

        /**
         * Constructor.
         *
         * @param connection the CS connection
         */
        public ConnectionKey(SolvedRelationalConnection connection) {
            networkLayer = connection.getNetworkLayer();
            database = connection.getDataBase();
            String paramString = connection.getParameterString();
            // Empty parameter and connect strings are stored as null, so "" and null give the same
            // key; equals and hashCode below rely on this.
            parameterString = (isEmpty(paramString) ? null : paramString);
            String connectString = connection.getConnectionString();
            connectionString = (isEmpty(connectString) ? null : connectString);
        }

        /* (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ConnectionKey)) {
                return false;
            }
            ConnectionKey connectionKey = (ConnectionKey) obj;
            // Network layer and database are dereferenced without a null check, so keys must come
            // from connections that have both. checkConnection rejects empty values for them.
            if (!this.networkLayer.equals(connectionKey.networkLayer)) {
                return false;
            }
            if (!this.database.equals(connectionKey.database)) {
                return false;
            }
            if (!equals(this.parameterString, connectionKey.parameterString)) {
                return false;
            }
            if (!equals(this.connectionString, connectionKey.connectionString)) {
                return false;
            }
            return true;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            // XOR combines the fields regardless of order. A null optional string contributes
            // nothing, which matches how equals treats it.
            int r = this.networkLayer.hashCode() ^ this.database.hashCode();
            if (this.parameterString != null) {
                r = r ^ this.parameterString.hashCode();
            }
            if (this.connectionString != null) {
                r = r ^ this.connectionString.hashCode();
            }
            return r;
        }
    }

    //-------------------------------------------------------------------------
    // PrmKey.
    //-------------------------------------------------------------------------

    /**
     * Key class for PRM related caches.
     */
    private static final class PrmKey {

        /**
         * The network layer identifier.
         */
        private final String networkLayer;

        /**
         * The database identifier.
         */
        private final String database;

        /**
         * Constructor.
         *
         * @param connection the CS connection
         */
        public PrmKey(RelationalConnection connection) {
            networkLayer = connection.getNetworkLayer();
            database = connection.getDataBase();
        }

        /* (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof PrmKey)) {
                return false;
            }
            PrmKey prmKey = (PrmKey) obj;
            if (!this.networkLayer.equals(prmKey.networkLayer)) {
                return false;
            }
            if (!this.database.equals(prmKey.database)) {
                return false;
            }
            return true;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            // PRM data is keyed only by network layer and database, so all connections to the same
            // driver share one entry whatever their connect or parameter strings.
            return this.networkLayer.hashCode() ^ this.database.hashCode();
        }
    }

    //-------------------------------------------------------------------------
    // Static methods.
    //-------------------------------------------------------------------------

    /**
     * Gets the authentication mode for a given CS connection.
     *
     * @param environment a reference to the CS environment
     * @param connection the CS connection
     * @return the authentication mode or <code>null</code>
     * @throws CSException if an exception occurs
     */
    private static AuthenticationMode getAuthenticationMode(
            Environment environment, RelationalConnection connection) throws CSException {
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        ConnectionManager connectionManager = environment.CreateConnectionManager(networkLayer, dataBase);
        // The connection manager is closed in the finally block on every path.
        try {
            AuthenticationMode mode = null;
            // A locally available connection reads the mode from its exploded connect string.
            // Otherwise it reads the client parameters, where an unknown name makes valueOf throw
            // IllegalArgumentException. A missing entry yields null in both cases.
            if (connection.isConnectionAvailable()) {
                String connectString = connection.getConnectionString();
                Connection explodedConnection = connectionManager.ExplodeConnection(connectString);
                Connection.PropertySet.Entry entry = explodedConnection.Properties().get("AUTHENTICATION_MODE");
                mode = ((entry == null) ? null : (AuthenticationMode) entry.ObjectValue());
            } else {
                String authenticationMode = connection.getClientParams().get("AUTHENTICATION_MODE");
                mode = ((authenticationMode == null) ? null : AuthenticationMode.valueOf(authenticationMode));
            }
            return mode;
        } finally {
            connectionManager.close();
        }
    }

    /**
     * Closes the given environment.
     *
     * @param environment a reference to a CS environment
     * @param closeSession if the session should be cleared
     */
    private void closeEnvironment(Environment environment, boolean closeSession) {
        // The session is cleaned only when one was obtained and the caller asks for it. The
        // environment is closed in either case.
        if (serializedSession != null && closeSession) {
            closeEnvironmentSession(environment, closeSession);
        }
        environment.close();
    }

    /**
     * Closes the given environment's session.
     *
     * @param environment a reference to a CS environment
     * @param closeSession if the session should be cleared
     */
    private void closeEnvironmentSession(Environment environment, boolean closeSession) {
        if (serializedSession != null && closeSession) {
            // The cast holds because a session ID is only set on CORBA environments. A failure is
            // traced and swallowed so the environment still gets closed.
            try {
                ((CORBAEnvironment) environment).cleanSessionFromCache(serializedSession);
            } catch (CSException ex) {
                DevTrace.Error(ex, ex.getMessage());
            }
        }
    }

    /**
     * Fills a CS property set with data from a HashMap.
     *
     * @param propertySet the CS property set
     * @param properties the HashMap
     * @throws CSException if a CS error occurs
     */
    static void fillPropertySet(PropertySet propertySet, Map<String, Object> properties)
            throws CSException {
        // Each value goes to the typed setter that matches its runtime class. Boxed types are not
        // widened: an Integer is set as int and a Long as long. Any other value, including null,
        // goes through setProperty.
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            String name = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                propertySet.setStringProperty(name, (String) value);
            } else if (value instanceof Boolean) {
                propertySet.setBooleanProperty(name, (Boolean) value);
            } else if (value instanceof Integer) {
                propertySet.setIntProperty(name, (Integer) value);
            } else if (value instanceof Long) {
                propertySet.setLongProperty(name, (Long) value);
            } else if (value instanceof Short) {
                propertySet.setShortProperty(name, (Short) value);
            } else if (value instanceof LocaleDescriptor) {
                // A LocaleDescriptor sets the locale of the whole set, and its map key is ignored.
                propertySet.Locale((LocaleDescriptor) value);
            } else {
                propertySet.setProperty(name, value);
            }
        }
    }

    /**
     * Sets the default {@link ConnectionServer.ImplementationID}. If no ImplementationID is passed to the
     * constructor and the property <code>com.torvevia.mds.cs.ImplementationID</code> is not set, then the CS
     * Service will get an instance of the <code>com.torvevia.connectionserver.ConnectionServer</code> specified by
     * this default ImplementationID. <code>null</code> is allowed.
     *
     * @param newDefaultImplementationID a new default {@link ConnectionServer.ImplementationID}
     */
    public static void setDefaultImplementationID(ConnectionServer.ImplementationID newDefaultImplementationID) {
        // Static, so it affects every instance constructed afterwards. With null,
        // getImplementationID falls back to csEX unless the system property is set.
        defaultImplementationID = newDefaultImplementationID;
    }

    /**
     * Gets the default {@link ConnectionServer.ImplementationID}.
     *
     * @return the default {@link ConnectionServer.ImplementationID}
     */
    public static ConnectionServer.ImplementationID getDefaultImplementationID() {
        return defaultImplementationID;
    }

    public static boolean doCsExLogon() {
        return doCsExLogon;
    }

    public static void setDoCsExLogon(boolean doCsExLogon) {
        // Read only in the constructor, so a change has no effect on instances that already exist.
        CsService.doCsExLogon = doCsExLogon;
    }

    /**
     * Determines the implementation ID.
     *
     * @param implementationID a CS implementation ID
     * @return an implementation ID
     */
    private static ConnectionServer.ImplementationID getImplementationID(ConnectionServer.ImplementationID implementationID) {

        // 1) If non-null return it
        if (implementationID != null) {
            return implementationID;
        }

        // 2) Try to read the Java property and return it
        String csImplementation = System.getProperty(CS_IMPLEMENTATION_ID);
        if (csImplementation != null) {
            try {
                implementationID = ConnectionServer.ImplementationID.valueOf(csImplementation);
                return implementationID;
            } catch (IllegalArgumentException e) {
                // A property value that is not exactly the name of an ImplementationID constant
                // fails here, with the property name as the message. It does not fall back to the
                // default.
                throw new IllegalArgumentException(CS_IMPLEMENTATION_ID, e);
            }
        }

        // 3) Try to retrieve the default value and return it if non-null
        implementationID = getDefaultImplementationID();
        if (implementationID != null) {
            return implementationID;
        }

        // 4) Fall back to csEX
        return ConnectionServer.ImplementationID.csEX;
    }

    /**
     * Indicates whether the specified session references the BI platform.
     *
     * @param session a managed session
     * @return <code>true</code> if the given session references the BI platform,
     *         <code>false</code> otherwise
     */
    private static boolean isCmsSession(ManagedSession session) {
        String scheme = session.getScheme();
        String connectionMode = session.getConnectionMode();
        // Only a "cms" scheme outside OFFLINE_MODE counts. A null scheme gives false, and a null
        // mode is treated as not offline.
        return (("cms".equals(scheme)) && !("OFFLINE_MODE".equals(connectionMode)));
    }

    /**
     * Indicates whether the specified string is empty.
     *
     * @param string a string or <code>null</code>
     * @return <code>true</code> if the string is empty, <code>false</code>
     *         otherwise
     */
    private static boolean isEmpty(String string) {
        return (string == null || string.length() == 0);
    }

    //-------------------------------------------------------------------------
    // Instance attributes.
    //-------------------------------------------------------------------------

    /**
     * The CS environment.
     */
    private Environment environment;

    /**
     * Whether the CS environment has a Session.
     */
    private boolean environmentSessionSet;

    /**
     * The secured CS environment.
     */
    private Environment securedEnvironment;

    /**
     * Serialized CMS session shared by the main and secured environments. It stays null when there
     * is no CMS session and is set at most once until dispose.
     */
    private String serializedSession;

    /**
     * The connection solver.
     */
    private AbstractConnectionSolver connectionSolver;

    /**
     * A map of connection infos indexed by connection keys. This map is cleared each time this object is reset.
     */
    private Map<ConnectionKey, RuntimeConnectionInfo> connectionInfos = new HashMap<ConnectionKey, RuntimeConnectionInfo>();

    /**
     * A map of PRM properties indexed by PRM keys.
     */
    private Map<PrmKey, PrmProperties> prmPropertiesMap = new HashMap<PrmKey, PrmProperties>();

    /**
     * The number of CS jobs acquired by clients.
     */
    private int jobCount;

    /**
     * The number of CS dictionaries acquired by clients.
     */
    private int dictionaryCount;

    //-------------------------------------------------------------------------
    // Constructor.
    //-------------------------------------------------------------------------

    /**
     * Constructor.
     *
     * @param connectionSolver the connection solver
     * @param implementationID a CS implementation ID
     * @throws CSException if a CS error occurs
     */
    public CsService(AbstractConnectionSolver connectionSolver, ConnectionServer.ImplementationID implementationID)
            throws CSException {
        if (connectionSolver == null) {
            throw new IllegalArgumentException();
        }
        implementationID = getImplementationID(implementationID);
        // For csOCA, and for csEX when doCsExLogon is set, the environment is cast to
        // CORBAEnvironment below, so those implementations must return one.
        this.environment = (Environment) ConnectionServer.getInstance(implementationID);
        // initialize CORBA environments
        if (implementationID == ConnectionServer.ImplementationID.csOCA
                || (implementationID == ConnectionServer.ImplementationID.csEX && doCsExLogon())) {
            try {
                CORBAEnvironment corbaEnv = (CORBAEnvironment) this.environment;
                // The solver is passed explicitly because the field is assigned only after this
                // setup succeeds.
                initializeCorbaEnvironment(corbaEnv, connectionSolver);
                // Records that the main environment's session must be removed from the CORBA cache
                // on reset or dispose.
                environmentSessionSet = true;
            } catch (Exception e) {
                try {
                    // dispose closes the environment just created, so a failed constructor leaves
                    // nothing open. Errors from dispose are only traced, so the original cause is
                    // the one rethrown.
                    dispose();
                } catch (Exception ex) {
                    DevTrace.Error(ex, ex.getMessage());
                }
                throw NestedException.create(e);
            }
        }
        this.connectionSolver = connectionSolver;
    }

    /**
     * The serialized session is read once per instance and then reused, for example when the
     * secured environment is created later. Only a CMS session that is not offline yields one.
     * Otherwise the environment gets no session ID.
     */
    private void initializeCorbaEnvironment(CORBAEnvironment environment, IConnectionSolver connectionSolver) throws CSException {
        if (connectionSolver.hasSession()) {
            if (serializedSession == null) {
                ManagedSession session = connectionSolver.getSession();
                if (isCmsSession(session)) {
                    try {
                        serializedSession = session.getSerializedSession();
                    } catch (SessionException e) {
                        throw new NestedException(e);
                    }
                }
            }
            if (serializedSession != null) {
                environment.sessionID(serializedSession);
            }
        }
    }

    /**
     * Called to clear the cache. Also clears the environment session and closes the secured environment.
     */
    public void resetCache() {
        checkDisposed();
        connectionInfos.clear();
        // Removes the main environment's session from the CORBA cache. The flag is then cleared so
        // dispose does not clean it again. The serializedSession string itself is kept for reuse.
        closeEnvironmentSession(environment, environmentSessionSet);
        environmentSessionSet = false;
        if (securedEnvironment != null) {
            // Closed here and recreated lazily by getSecuredEnvironment on next use.
            closeEnvironment(securedEnvironment, true);
            securedEnvironment = null;
        }
    }

    /**
     * Called when object is no longer used. Closes the wrapped CS environments.
     */
    public void dispose() {
        // dispose can be called twice without further effect. It also cleans up after a failed
        // constructor, before the solver is ever assigned.
        connectionSolver = null;
        if (environment != null) {
            closeEnvironment(environment, environmentSessionSet);
            // A null environment is what checkDisposed treats as disposed.
            environment = null;
        }
        if (securedEnvironment != null) {
            closeEnvironment(securedEnvironment, true);
            securedEnvironment = null;
        }
        // Cleared last because closeEnvironment above needs it to clean the CORBA session cache.
        serializedSession = null;
    }

    //-------------------------------------------------------------------------
    // Basic accessors.
    //-------------------------------------------------------------------------

    /**
     * Gets the connection solver for this CsService
     *
     * @return the connection solver for this CsService
     */
    public IConnectionSolver getConnectionSolver() {
        checkDisposed();
        return connectionSolver;
    }

    /**
     * Gets the CS environment.
     *
     * @return the CS environment
     */
    public Environment getEnvironment() {
        checkDisposed();
        return environment;
    }

    /**
     * Gets the secured CS environment.
     *
     * @return the secured CS environment
     */
    Environment getSecuredEnvironment() throws CSException {
        // The secured environment is always csOCA, whatever implementation the main environment
        // uses, and is created on first use.
        if (securedEnvironment == null) {
            Environment corbaEnv = (Environment) ConnectionServer
                    .getInstance(ConnectionServer.ImplementationID.csOCA);
            // The ok flag makes sure the new environment is closed if session setup throws, and is
            // stored only once fully set up.
            boolean ok = false;
            this.connectionSolver.getSession();
            try {
                initializeCorbaEnvironment((CORBAEnvironment) corbaEnv, this.connectionSolver);
                ok = true;
            } finally {
                if (ok) {
                    securedEnvironment = corbaEnv;
                } else {
                    corbaEnv.close();
                }
            }
        }
        return securedEnvironment;
    }

    //-------------------------------------------------------------------------
    // Credential accessors.
    //-------------------------------------------------------------------------

    /**
     * Adds url and credential info to the given Connection.
     *
     * @param source          an initial dummy MDS connection
     * @param localConnection the CS local connection
     * @return the solved MDS connection
     * @throws CSException if access to underlying CS services fails
     */
    public SolvedRelationalConnection addCredentialInfo(com.torvevia.mds.connection.Connection source,
            RelationalConnection localConnection) throws CSException {
        checkDisposed();
        // Credentials are added once, to a raw local connection. A connection that is already
        // solved is rejected.
        if (localConnection == null || (localConnection instanceof SolvedRelationalConnection)) {
            throw new IllegalArgumentException();
        }
        checkConnection(localConnection);
        Environment environment = getEnvironment();
        // The authentication mode decides which credential properties are attached; see
        // createPropertyMap.
        AuthenticationMode authenticationMode = getAuthenticationMode(environment, localConnection);
        boolean isConnectionAvailable = localConnection.isConnectionAvailable();
        final Map<String, Object> properties = createPropertyMap(authenticationMode, isConnectionAvailable);
        return new SolvedRelationalConnectionImpl(source, localConnection,
                properties);
    }

    /**
     * Creates and initializes a property set for a given authentication mode.
     *
     * @param authenticationMode the authentication mode
     * @param isConnectionAvailable whether the connection is available locally
     * @return the new property set
     */
    public Map<String, Object> createPropertyMap(AuthenticationMode authenticationMode, boolean isConnectionAvailable) {
        checkDisposed();
        // This empty map is immutable. It is also returned for modes other than the two below, and
        // for DatabaseMapping without a local connection, so callers must not add to it.
        Map<String, Object> properties = Collections.emptyMap();
        if (authenticationMode == null) {
            return properties;
        }
        switch (authenticationMode) {
        case CallerImpersonation: // SSO
            try {
                properties = new HashMap<String, Object>();
                // Puts the current session's serialized form and logon token.
                fillPropertySetForSSO(properties);
            } catch (SessionException e) {
                throw NestedException.create(e);
            }
            break;
        case DatabaseMapping: // BOE
            // Database mapping credentials are filled only when the connection is available
            // locally.
            if (isConnectionAvailable) {
                try {
                    properties = new HashMap<String, Object>();
                    fillPropertySetForDatabaseMapping(properties);
                } catch (ServiceNotFoundException e) {
                    throw NestedException.create(e);
                } catch (PlatformServiceException e) {
                    throw NestedException.create(e);
                }
            }
            break;
        }
        return properties;
    }

    /**
     * Fills the given property set for SSO.
     *
     * @param propertySet a CS property set
     * @throws SessionException if a session error occurs
     */
    private void fillPropertySetForSSO(Map<String, Object> propertySet)
            throws SessionException {
        ManagedSession session = this.connectionSolver.getSession();
        String serializedSession = session.getSerializedSession();
        String logonToken = session.getLogonToken();
        propertySet.put("SERIALIZED_SESSION", serializedSession);
        propertySet.put("SSO_TOKEN", logonToken);
    }

    /**
     * Fills the given property set with BOE credential data.
     *
     * @param propertySet a CS property set
     * @throws PlatformServiceException if a service error occurs
     * @throws ServiceNotFoundException if the PlatformService is not found
     */
    private void fillPropertySetForDatabaseMapping(Map<String, Object> propertySet)
            throws PlatformServiceException, ServiceNotFoundException {
        ManagedSession managedSession = this.connectionSolver.getSession();
        PlatformService platformService = managedSession.getService(PlatformService.class);
        platformService.fillPropertySetForDatabaseMapping(propertySet);
    }

    //-------------------------------------------------------------------------
    // Checkers.
    //-------------------------------------------------------------------------

    /**
     * Checks the given connection.
     *
     * @param connection the connection to check
     * @throws ServiceException if the given connection is invalid
     */
    public void checkConnection(RelationalConnection connection) throws ServiceException {
        checkDisposed();
        if (connection == null) {
            throw new IllegalArgumentException();
        }
        if (isEmpty(connection.getDataBase())) {
            throw MdsServiceError.INVALID_CONNECTION.createException(null);
        }
        if (isEmpty(connection.getNetworkLayer())) {
            throw MdsServiceError.INVALID_CONNECTION.createException(null);
        }
        // An empty connect string is accepted only when the connection is not available locally.
        // For example, an available connection with "" is invalid, while an unavailable one with
        // "" passes.
        if (!(isEmpty(connection.getConnectionString()) && connection.isConnectionAvailable())) {
            return;
        }
        throw MdsServiceError.INVALID_CONNECTION.createException(null);
    }

    //-------------------------------------------------------------------------
    // Dictionary creation.
    //-------------------------------------------------------------------------

    /**
     * Creates a dictionary for the given connection.
     *
     * @param connection a solved CS connection
     * @return the created dictionary
     * @throws CSException if a CS error occurs
     */
    public Dictionary createDictionary(SolvedRelationalConnection connection) throws CSException {
        checkDisposed();
        // The locale is applied before CONNECT_INIT substitution, and only when the solver
        // provides one.
        Locale locale = getPVL();
        DictionaryPropertySet propertySet = createDictionaryPropertySet(connection);
        if (locale != null) {
            propertySet.Locale(new LocaleDescriptor(locale));
        }
        // substitute the variables used in the CONNECT_INIT property value
        if (propertySet.isPropertyDefined("CONNECT_INIT")) {
            String connectInit = propertySet.getStringProperty("CONNECT_INIT");
            connectInit = SubstitutionAssistant.substituteVariables(connectInit, getConnectionSolver());
            propertySet.setStringProperty("CONNECT_INIT", connectInit);
        }
        Object dictionary = createSafeDictionary(connection, propertySet);
        // Counted only after creation succeeds. Nothing in this class ever decrements the count.
        dictionaryCount++;
        return (Dictionary) dictionary;
    }

    /**
     * Creates a new Dictionary instance for a given property set.
     *
     * @param connection a solved CS connection
     * @param propertySet the property set
     * @return the created dictionary
     * @throws CSException if a CS error occurs
     */
    private Object createSafeDictionary(SolvedRelationalConnection connection, DictionaryPropertySet propertySet)
            throws CSException {
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        // A locally available connection uses the main environment and its connect string. Any
        // other connection goes through the secured environment with its connection URI.
        // createDictionaryPropertySet, createProcedureJob and getPRMProperties make the same
        // split.
        if (connection.isConnectionAvailable()) {
            String connectionString = connection.getConnectionString();
            DictionaryFactory factory = (DictionaryFactory) this.environment;
            return factory.CreateDictionary(connectionString, networkLayer, dataBase, propertySet);
        }
        SecuredDictionaryFactory factory = (SecuredDictionaryFactory) this.getSecuredEnvironment();
        return factory.CreateSecuredDictionary(
                new ConnectionDefinitionURI(connection.getConnectionUri()), networkLayer, dataBase, propertySet);
    }

    /**
     * Gets the number of CS dictionaries acquired by clients.
     *
     * @return number of CS dictionaries acquired by clients
     */
    public int getDictionaryCount() {
        return dictionaryCount;
    }

    /**
     * Creates a dictionary property set for the given connection.
     *
     * @param connection a solved CS connection
     * @return the created property set
     * @throws CSException if a CS error occurs
     */
    private DictionaryPropertySet createDictionaryPropertySet(SolvedRelationalConnection connection)
            throws CSException {
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        String paramString = connection.getParameterString();
        DictionaryDescriptor descriptor = null;
        DictionaryPropertySet propertySet = null;
        if (connection.isConnectionAvailable()) {
            descriptor = getEnvironment().DictionaryProfile(networkLayer, dataBase);
            propertySet = descriptor.Properties();
            // The parameter string is applied only when non-empty.
            propertySet = (isEmpty(paramString) ?
                    descriptor.Properties() : descriptor.Properties(paramString));
        } else {
            descriptor = getSecuredEnvironment().DictionaryProfile(networkLayer, dataBase);
            final Map<String, String> clientParams = connection.getClientParams();
            propertySet = descriptor.Properties(clientParams);
        }
        // Applied last, so the connection's own properties override the profile defaults.
        fillPropertySet(propertySet, connection.getPropertySet());
        return propertySet;
    }

    //-------------------------------------------------------------------------
    // Job creation.
    //-------------------------------------------------------------------------

    /**
     * Creates a new {@link Job} for the given CS connection.
     *
     * @param connection a solved CS connection
     * @return a wrapper for CS job
     * @throws CSException if a CS error occurs
     */
    public Job createJob(SolvedRelationalConnection connection) throws CSException {
        checkDisposed();
        Job job = Job.create(this, connection);
        // Counted only after Job.create succeeds.
        jobCount++;
        return job;
    }

    /**
     * Creates a procedure job.
     *
     * @param connection the connection
     * @return the procedure job
     * @throws CSException if a CS error occurs
     */
    public ProcedureJob createProcedureJob(SolvedRelationalConnection connection) throws CSException {
        // Procedure jobs are not counted in jobCount.
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        if (connection.isConnectionAvailable()) {
            String connectionString = connection.getConnectionString();
            JobFactory factory = (JobFactory) this.getEnvironment();
            return (ProcedureJob) factory.CreateJob(connectionString, networkLayer, dataBase);
        }
        SecuredJobFactory factory = (SecuredJobFactory) this.getSecuredEnvironment();
        return (ProcedureJob) factory.CreateSecuredJob(
                new ConnectionDefinitionURI(connection.getConnectionUri()), networkLayer, dataBase);
    }

    /**
     * Gets the number of CS jobs acquired by clients.
     *
     * @return number of CS jobs acquired by clients
     */
    public int getJobCount() {
        return jobCount;
    }

    //-------------------------------------------------------------------------
    // Connection string conversion.
    //-------------------------------------------------------------------------

    /**
     * Updates the given connection with data from a parsed connection string.
     *
     * @param connection the CS connection to update
     * @throws CSException if the connection string can not be parsed
     */
    public void convertConnectionString(RelationalConnection connection) throws CSException {
        checkDisposed();
        ConnectionFactory connectionFactory = MetaFactory.getConnectionFactory();
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        String connectString = connection.getConnectionString();
        String paramString = connection.getParameterString();
        // Parses and rebuilds the connection through the CS connection factory. All four setters
        // run only after parsing succeeds, so a parse failure leaves the connection unchanged.
        Connection csConnection = connectionFactory.createConnection(networkLayer, dataBase,
                connectString, paramString);
        connection.setNetworkLayer(csConnection.NetworkLayer());
        connection.setDataBase(csConnection.DataBase());
        connection.setConnectionString(csConnection.ConnectString());
        connection.setParameterString(csConnection.ParamString());
    }

    //-------------------------------------------------------------------------
    // Ping.
    //-------------------------------------------------------------------------

    /**
     * Pings the given connection.
     *
     * @param connection the connection to ping
     * @return a ping message
     */
    public String pingInfo(SolvedRelationalConnection connection) {
        checkDisposed();
        Job job = null;
        String result;
        try {
            // jobCount counts this job even though it is closed below.
            job = createJob(connection);
            result = job.pingInfo();
        } catch (CSException e) {
            throw MdsServiceError.CONNECTION_SERVER
                .createException(e);
        } finally {
            if (job != null) {
                // The job is closed even when pinging fails.
                job.close();
            }
        }
        return result;
    }

    //-------------------------------------------------------------------------
    // Count.
    //-------------------------------------------------------------------------

    /**
     * Gets the given table's or view's row count.
     *
     * @param job a wrapper for CS job
     * @param sql the request to count rows
     * @return the row count of the given table or view
     */
    public long getRowCount(Job job, String sql) {
        checkDisposed();
        long count = -1;
        DescriptionSet descriptions = DescriptionSet.getInstance();
        ResultSet resultSet = null;
        try {
            // A single Long column is declared, so the query must return one count column.
            descriptions.add(ColumnDescription
                    .getInstance(JAVAType.JAVA_Long));
            resultSet = job.execute(sql, descriptions);
            RecordSet recordSet = resultSet.Records();
            int nRecords = recordSet.size();
            int nColumns = resultSet.Descriptions().size();
            // Exactly one row with one column is accepted. For example, zero rows or two columns
            // throws.
            if (nRecords == 1 && nColumns == 1) {
                Record record = (Record) resultSet.Records().iterator().next();
                count = ((Field) record.get(0)).getLong();
            } else {
                throw new RuntimeException("Invalid result set, records: " + nRecords + ", columns: " + nColumns);
            }
        } catch (Exception e) {
            // Every failure, including the shape check above, is rewrapped with the SQL text in
            // the message.
            throw new RuntimeException("Failed to execute: " + sql, e);
        } finally {
            // A close failure is only traced, so it does not hide the count or the original
            // exception.
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (CSException e) {
                    DevTrace.Error(e, e.getMessage());
                }
            }
        }
        return count;
    }

    //-------------------------------------------------------------------------
    // Catalog separator.
    //-------------------------------------------------------------------------

    /**
     * Gets the catalog separator for a given connection.
     *
     * @param connection the CS connection
     * @return the catalog separator
     * @throws ServiceException if the connection is invalid
     */
    public String getCatalogSeparator(RelationalConnection connection) throws ServiceException {
        checkDisposed();
        // Always ".", whatever the connection.
        return DEFAULT_CATALOG_SEPARATOR;
    }

    //-------------------------------------------------------------------------
    // Connection infos.
    //-------------------------------------------------------------------------

    /**
     * Gets the runtime information for the given dictionary provider.
     *
     * @param dictionaryProvider a dictionary provider
     * @return a connection info
     * @throws CSException if a CS error occurs
     */
    public RuntimeConnectionInfo getConnectionInfo(IDictionaryProvider dictionaryProvider) throws CSException {

        checkDisposed();

        // Get the CS connection
        SolvedRelationalConnection connection = dictionaryProvider.getSolvedConnection();
        // Providers with equal network layer, database, parameter and connect strings share one
        // cached info.
        ConnectionKey key = new ConnectionKey(connection);

        // Check the cache
        RuntimeConnectionInfo info = connectionInfos.get(key);

        // Cache missed
        if (info == null) {

            // Get the dictionary
            Dictionary dictionary = dictionaryProvider.getDictionary();
            // The dictionary is requested only on a cache miss.
            PropertySet propertySet = dictionary.Properties();

            // Create qualifiers and owners flags
            boolean isQualifiersAvailable = propertySet.getBooleanProperty("QUALIFIERS_AVAILABLE");
            // Stays empty when the driver reports no qualifiers; the same applies to owners below.
            String currentQualifier = "";
            if (isQualifiersAvailable) {
                currentQualifier = dictionary.CurrentQualifier().toString();
            }
            boolean isOwnersAvailable = propertySet.getBooleanProperty("OWNERS_AVAILABLE");
            String currentOwner = "";
            if (isOwnersAvailable) {
                currentOwner = dictionary.CurrentOwner().toString();
            }

            // Is identifier case sensitive?
            boolean caseSensitive;
            // This database is treated as case sensitive without reading IDENTIFIER_CASE.
            if ("Data Federator Server XI R4".equals(key.database)) {
                caseSensitive = true;
            } else {
                PropertySet.IdentifierCase identifierCase = (PropertySet.IdentifierCase) dictionary.Properties()
                        .getProperty("IDENTIFIER_CASE");
                // Any value other than SensitiveCase, including a missing one, means
                // case-insensitive.
                caseSensitive = PropertySet.IdentifierCase.SensitiveCase.equals(identifierCase);
            }

            // Create the connection info
            info = new RuntimeConnectionInfo(isQualifiersAvailable, isOwnersAvailable,
                    currentQualifier, currentOwner, caseSensitive);

            // Put the connection info in the cache
            connectionInfos.put(key, info);
        }

        // Return the connection info
        return info;
    }

    /**
     * Returns the current qualifier for the given solved connection.
     *
     * @param dictionaryProvider a dictionary provider
     * @return the current qualifier
     * @throws CSException if a CS error occurs
     */
    public String getCurrentQualifier(IDictionaryProvider dictionaryProvider) throws CSException {
        RuntimeConnectionInfo info = getConnectionInfo(dictionaryProvider);
        return info.getCurrentQualifier();
    }

    /**
     * Returns the current owner for the given solved connection.
     *
     * @param dictionaryProvider a dictionary provider
     * @return the current owner
     * @throws CSException if a CS error occurs
     */
    public String getCurrentOwner(IDictionaryProvider dictionaryProvider) throws CSException {
        RuntimeConnectionInfo info = getConnectionInfo(dictionaryProvider);
        return info.getCurrentOwner();
    }

    //-------------------------------------------------------------------------
    // SQL functions and operators.
    //-------------------------------------------------------------------------

    /**
     * Gets the functions for the given CS connection.
     *
     * @param connection the CS connection
     * @return the functions
     * @throws CSException if a CS error occurs
     */
    public Functions getSqlFunctions(RelationalConnection connection) throws CSException {
        checkDisposed();
        Functions functions = new Functions();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        DbParameterSet.FunctionSet functionSet = jobDescriptor.DbParameters(Locale.getDefault()).Functions();
        for (DbParameterSet.Function function : functionSet.values()) {
            functions.add(function);
        }
        return functions;
    }

    /**
     * Gets the functions grouped by operation type for the given CS connection.
     *
     * @param connection the CS connection
     * @return the functions grouped by operation type
     * @throws CSException if a CS error occurs
     */
    public GroupsOfFunctions getSqlFunctionsGroupedByType(RelationalConnection connection) throws CSException {
        checkDisposed();
        GroupsOfFunctions groups = new GroupsOfFunctions();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        DbParameterSet.FunctionSet functionSet = jobDescriptor.DbParameters(Locale.getDefault()).Functions();
        // The All group comes first and holds every function. It is added only when the set is
        // non-empty.
        if (null != functionSet && !functionSet.isEmpty()) {
            List<DbParameterSet.Function> allFunctionsList = new ArrayList<DbParameterSet.Function>();
            allFunctionsList.addAll(functionSet.values());
            GroupOfFunctions allGroup = new GroupOfFunctions(DbParameterSet.OperationType.All, allFunctionsList);
            groups.add(allGroup);
        }

        for (DbParameterSet.Function function : functionSet.values()) {
            DbParameterSet.OperationType opeType = function.ReturnType();
            boolean found = false;
            // Functions whose return type is All are not added again to the All group.
            if (!opeType.equals(DbParameterSet.OperationType.All)) {
                for (int i = 0; i < groups.size(); i++) {
                    GroupOfFunctions group = groups.get(i);
                    if (group.getOperationType().equals(opeType)) {
                        group.getFunctionsList().add(function);
                        found = true;
                        break;
                    }
                }
            } else {
                // Do not add/ put OperationType.All again
                found = true;
            }

            // A new group is created the first time a return type is seen.
            if (!found) {
                List<DbParameterSet.Function> newFunctionsList = new ArrayList<DbParameterSet.Function>();
                newFunctionsList.add(function);
                GroupOfFunctions newGroup = new GroupOfFunctions(opeType, newFunctionsList);
                groups.add(newGroup);
            }
        }

        // Groups are ordered by the enum constant name compared as strings, not by declaration
        // order.
        Collections.sort(groups, new Comparator<GroupOfFunctions>() {

            public int compare(GroupOfFunctions o1, GroupOfFunctions o2) {
                String s1 = o1.getOperationType().name();
                String s2 = o2.getOperationType().name();
                return s1.compareTo(s2);
            }
        });

        for (int i = 0; i < groups.size(); i++) {
            // Within each group, including All, functions are sorted by name in case-sensitive
            // String order, so uppercase names come before lowercase ones.
            Collections.sort(groups.get(i).getFunctionsList(), new Comparator<DbParameterSet.Function>() {

                public int compare(DbParameterSet.Function o1, DbParameterSet.Function o2) {
                    String s1 = o1.Name();
                    String s2 = o2.Name();
                    return s1.compareTo(s2);
                }
            });
        }

        return groups;
    }

    /**
     * Gets the operators for the given CS connection.
     *
     * @param connection the CS connection
     * @return the operators
     * @throws CSException if a CS error occurs
     */
    public Operators getSqlOperators(RelationalConnection connection) throws CSException {
        checkDisposed();
        Operators operators = new Operators();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        DbParameterSet.OperatorSet operatorSet = jobDescriptor.DbParameters(
                Locale.getDefault()).Operators();
        for (DbParameterSet.Operator operator : operatorSet.values()) {
            operators.add(operator);
        }
        return operators;
    }

    /**
     * Gets the categories from the given CS connection.
     *
     * @param connection the CS connection
     * @return a list of categories
     * @throws CSException if a CS error occurs
     */
    public List<CSCategory> getFunctions(RelationalConnection connection) throws CSException {
        checkDisposed();
        List<CSCategory> categories = new ArrayList<CSCategory>();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        // Categories are returned in a fixed order: Functions, Date functions, Operators.
        CSCategory functionsCategory = new CSCategory("Functions");
        for (DbParameterSet.Function function : jobDescriptor.DbParameters(Locale.getDefault()).Functions().values()) {
            functionsCategory.addChild(function);
        }
        categories.add(functionsCategory);
        CSCategory dateFunctionsCategory = new CSCategory("Date functions");
        DbParameterSet.DateOperationSet dateOperationSet = jobDescriptor.DbParameters(Locale.getDefault())
                .DateOperations();
        // Keys are the categories and values are the names. Both are cast to String.
        for (Object object : dateOperationSet.keySet()) {
            String category = (String) object;
            String name = (String) dateOperationSet.get(category);
            dateFunctionsCategory.addChild(new DateOperation(category, name));
        }
        categories.add(dateFunctionsCategory);
        CSCategory operatorsCategory = new CSCategory("Operators");
        for (DbParameterSet.Operator operator : jobDescriptor.DbParameters(Locale.getDefault()).Operators().values()) {
            operatorsCategory.addChild(operator);
        }
        categories.add(operatorsCategory);
        return categories;
    }

    /**
     * Gets the date operations for the given CS connection.
     *
     * @param connection the CS connection
     * @return a list of date operations
     * @throws CSException if a CS error occurs
     */
    public DateOperations getSqlDateOperations(RelationalConnection connection) throws CSException {
        checkDisposed();
        DateOperations dateOperations = new DateOperations();
        String networkLayer = connection.getNetworkLayer();
        String database = connection.getDataBase();
        JobDescriptor jobDescriptor = getEnvironment().JobProfile(networkLayer, database);
        DbParameterSet.DateOperationSet dateOperationSet = jobDescriptor.DbParameters(Locale.getDefault())
                .DateOperations();
        Object[] dateOperationKeyArray = dateOperationSet.keySet().toArray();
        for (int i = 0; i < dateOperationKeyArray.length; i++) {
            String category = (String) dateOperationKeyArray[i];
            String name = (String) dateOperationSet.get(category);
            DateOperation dateOperation = new DateOperation(category, name);
            dateOperations.add(dateOperation);
        }
        return dateOperations;
    }

    //-------------------------------------------------------------------------
    // PRM properties.
    //-------------------------------------------------------------------------

    /**
     * Gets the PRM properties for the given CS connection.
     *
     * @param connection the CS connection
     * @return the PRM properties
     * @throws CSException if a CS error occurs
     */
    public PrmProperties getPRMProperties(RelationalConnection connection) throws CSException {
        checkConnection(connection);
        PrmKey prmKey = new PrmKey(connection);
        PrmProperties properties = prmPropertiesMap.get(prmKey);
        if (properties == null) {
            String networkLayer = connection.getNetworkLayer();
            String database = connection.getDataBase();
            if (connection.isConnectionAvailable()) {
                properties = new PrmProperties(getEnvironment(), networkLayer, database);
            } else {
                properties = new PrmProperties(getSecuredEnvironment(), networkLayer, database);
            }
            // The entry lasts for the life of this object, because resetCache clears
            // connectionInfos but not this map. The environment used to build it is picked by the
            // first connection seen for the key, and later connections with the same key reuse it.
            prmPropertiesMap.put(prmKey, properties);
        }
        return properties;
    }

    //-------------------------------------------------------------------------
    // Miscellaneous.
    //-------------------------------------------------------------------------

    Locale getPVL() {
        // No disposal check here. After dispose the solver is null.
        return this.connectionSolver.getPVL();
    }

    //-------------------------------------------------------------------------
    // Disposal checker.
    //-------------------------------------------------------------------------

    /**
     * Checks whether this object is disposed and throws if it is.
     */
    private void checkDisposed() {
        // A null environment is the disposed marker set by dispose.
        if (environment == null) {
            throw com.torvevia.mds.services.internal.InternalError
                    .DISPOSED.createException(null);
        }
    }
}
