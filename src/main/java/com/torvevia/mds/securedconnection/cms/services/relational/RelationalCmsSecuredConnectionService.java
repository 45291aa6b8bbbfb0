/*
 * Keeps relational secured connections in a CMS repository: it reads them with an info-store query
 * and creates, updates, deletes them and changes the current folder through a CIS
 * ConnectionManager. serviceCreate must run before the other methods, because it fetches the info
 * store and builds the manager, from the session's serialized form or, if there is none, from its
 * logon token. It then registers a subscriber whose listener closes that manager when a
 * SessionClosedEvent arrives. Callers pass CUID-based ResourceIDs, which RepositoryHelper turns
 * into numeric repository IDs before each call, and numeric IDs that come back are turned into
 * CUIDs again.
 */
package com.torvevia.mds.securedconnection.cms.services.relational;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.cms.services.AbstractCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.internal.RelationalSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.cis.api.CISException;
import com.sap.connectivity.cis.api.ConnectionFactory;
import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.api.ConnectionManagerFactory;
import com.sap.connectivity.cis.plugin.api.IDataConnection;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectivityType;

import java.util.Map;

/**
 * The infoStore and connectionManager fields stay null until serviceCreate runs;
 * getRelationalSecuredConnection reads through infoStore, and the create, update, delete and
 * folder methods go through connectionManager.
 */
public class RelationalCmsSecuredConnectionService
    extends AbstractCmsSecuredConnectionService
    implements
        RelationalSecuredConnectionService
{
    /**
     * Serial version id.
     */
    private static final long serialVersionUID = 6941419397632630706L;

    /** Query part for the CCIS_PROPERTIES of a DataConnection object. */
    private static String CCIS_PROPERTIES = null;

    /**
     * Static initialisers run in textual order, so this block must stay above CONNECTION_QUERY;
     * otherwise the query would be built while CCIS_PROPERTIES is still null and would hold the
     * text "null".
     */
    static
    {
        StringBuilder sb = new StringBuilder();
        sb.append("SI_CONNECTION_NETWORKLAYER");
        sb.append(", ").append("SI_CONNECTION_DATABASE");
        sb.append(", ").append("SI_CONNECTION_CONNECTSTRING");
        sb.append(", ").append("SI_CONNECTION_PARAMSTRING");
        sb.append(", ").append("SI_CONNECTION_CLIENTPARAMS");
        sb.append(", ").append("SI_CONNECTION_USES_SSO");
        sb.append(", ").append("SI_CONNECTION_IS_OLAP");
        sb.append(", ").append("SI_CONNECTION_TIMESTAMP");
        sb.append(", ").append("SI_CONNECTION_USES_DBMAPPING");
        // Yields the nine column names joined by ", ", starting "SI_CONNECTION_NETWORKLAYER,
        // SI_CONNECTION_DATABASE, ..." and ending with SI_CONNECTION_USES_DBMAPPING, for splicing
        // into the SELECT list.
        CCIS_PROPERTIES = sb.toString();
    }

    /** Query to look up a secured connection in the repository. */
    private static final String CONNECTION_QUERY =
        "SELECT SI_ID, SI_CUID, SI_PARENTID, SI_NAME, SI_DESCRIPTION, SI_KIND, SI_OWNERID, "
            + CCIS_PROPERTIES + " FROM CI_APPOBJECTS WHERE SI_ID = %d AND SI_KIND = '"
            + "CCIS.DataConnection" + "'";

    /**
     * CIS manager for the RelationalSecuredConnectionService.
     */
    private ConnectionManager connectionManager;

    /**
     * The Info Store for this session.
     */
    private IInfoStore infoStore;

    @Override
    public void serviceCreate(final ServiceContext serviceContext)
        throws SecurityBaseException,
            ServiceException
    {
        // Initialises the base class before getServiceContext() is read on the following lines.
        super.serviceCreate(serviceContext);

        this.infoStore = RepositoryHelper.getInfoStore(getServiceContext().getSession());

        ConnectionManagerFactory connectionManagerFactory =
            ConnectionManagerFactory.getInstance();

        /**
         * If this is not a manage connections session, try to create a ConnectionManager using
         * the serialized connection in the session if it exists.
         */
        ManagedSession managedSession = getServiceContext().getSession();
        String serializedSession;
        try
        {
            // A null serialized session is what marks a manage connections session, which has to
            // be rebuilt from the logon token instead.
            serializedSession = managedSession.getSerializedSession();
        }
        catch (SessionException eSession)
        {
            throw new ServiceException(eSession);
        }
        if (null == serializedSession)
        {
            /**
             * This is a manage connections session.
             */
            this.connectionManager =
                this.createConnectionManagerFromLogonToken(managedSession,
                                                           connectionManagerFactory);
        }
        else
        {
            try
            {
                // Failure is reported as UNABLE_TO_CONNECT_TO_CMS with the session's host name,
                // which is empty if the session parameters can't be read.
                this.connectionManager = connectionManagerFactory.createFromSession(
                                             serializedSession);
            }
            catch (CISException eCIS)
            {
                throw SecuredConnectionError.UNABLE_TO_CONNECT_TO_CMS.createException(eCIS,
                                                                                      getHostName(managedSession));
            }
        }

        /**
         * Register an event subscriber that will close the connection manager when the session
         * is closed.
         */
        GenericEventSubscriber eventSubscriber =
            new RelationalCmsSecuredConnectionEventSubscriber(this.connectionManager);
        // The subscriber holds the same manager instance just assigned, so closing the session
        // closes the manager this service uses; a registration failure is rethrown as
        // ServiceException.
        try
        {
            managedSession.register(eventSubscriber);
        }
        catch (SessionException eSession)
        {
            throw new ServiceException(eSession);
        }
    }

    /**
     * Turns the CUID into the numeric repository ID and removes that object through the manager;
     * both CIS and connectivity exceptions are wrapped in SecuredConnectionException.
     */
    @Override
    public void deleteSecuredConnection(final ResourceID connection)
        throws SecuredConnectionException
    {
        try
        {
            this.connectionManager.remove(RepositoryHelper.getIdForCuid(getServiceContext().getSession(), connection.value()));
        }
        catch (CISException e)
        {
            throw new SecuredConnectionException(e);
        }
        catch (CSException e)
        {
            throw new SecuredConnectionException(e);
        }
    }

    /**
     * Reads a single data connection object straight from the info store instead of through the
     * manager, selecting the standard SI_ columns plus the connection columns in CCIS_PROPERTIES.
     */
    protected IDataConnection getConnection(ResourceID connection)
        throws SDKException,
            SessionException,
            SecuredConnectionException
    {
        // The numeric ID replaces %d; for example ID 4521 gives "... FROM CI_APPOBJECTS WHERE
        // SI_ID = 4521 AND SI_KIND = 'CCIS.DataConnection'".
        String query = String.format(CONNECTION_QUERY,
                                     RepositoryHelper.getIdForCuid(getServiceContext().getSession(),
                                                                   connection.value()));
        IInfoObjects objects = this.infoStore.query(query);
        // Only a single match is accepted; zero results, or more than one, fall through to the
        // error below.
        if (objects.size() == 1)
        {
            return (IDataConnection) objects.get(0);
        }
        // No cause is attached here because nothing failed; the error only carries the ResourceID
        // that could not be resolved.
        throw SecuredConnectionError.UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS.createException(null,
                                                                                                    connection);

    }

    @Override
    public RelationalSecuredConnectionDTO getRelationalSecuredConnection(final ResourceID connection)
        throws SecuredConnectionException
    {
        try
        {
            // Name, description, URI and client parameters are copied into the DTO whether or not
            // a live Connection is available.
            IDataConnection connectionIO = getConnection(connection);
            String connectionUri = connectionIO.getURI().toString();
            Map<String, String> clientParams = connectionIO.getClientParams();
            String name = connectionIO.getTitle();
            String description = connectionIO.getDescription();
            RelationalSecuredConnectionDTOImpl securedConnectionDTO = (RelationalSecuredConnectionDTOImpl)SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO(name);
            securedConnectionDTO.setDescription(description);
            securedConnectionDTO.setConnectionUri(connectionUri);
            securedConnectionDTO.setClientParams(clientParams);
            String dataBase;
            String networkLayer;
            // Availability decides where the database, network layer, SSO and OLAP values come
            // from: the live Connection's properties, or the stored client parameters as a
            // fallback.
            boolean isConnectionAvailable = connectionIO.isConnectionAvailable();
            securedConnectionDTO.setConnectionAvailable(isConnectionAvailable);
            if (isConnectionAvailable)
            {
                Connection connectionObj = connectionIO.getConnection();
                dataBase = connectionObj.DataBase();
                networkLayer = connectionObj.NetworkLayer();
                securedConnectionDTO.setDataBase(dataBase);
                securedConnectionDTO.setNetworkLayer(networkLayer);
                String connectString = connectionObj.ConnectString();
                securedConnectionDTO.setConnectString(connectString);
                String paramString = connectionObj.ParamString();
                securedConnectionDTO.setParamString(paramString);
                Connection.PropertySet properties = connectionObj.Properties();
                // SSO is detected by comparing the AUTHENTICATION_MODE property's object value by
                // reference with the CallerImpersonation enum constant.
                boolean usesSSO =
                    AuthenticationMode.CallerImpersonation == properties.get(
                        "AUTHENTICATION_MODE").ObjectValue();
                // OLAP is detected by matching the CONNECTIVITY_TYPE property's string value
                // against the OLAP constant's name.
                boolean isOlap =
                    ConnectivityType.OLAP.name().equals(
                        properties.get("CONNECTIVITY_TYPE").StringValue());
                securedConnectionDTO.setSSO(usesSSO);
                securedConnectionDTO.setOlap(isOlap);
            }
            else
            {
                // Map.get returns null for a missing "DBMS" or "NETWORKLAYER" key, which the
                // emptiness check below then rejects.
                dataBase = clientParams.get("DBMS");
                networkLayer = clientParams.get("NETWORKLAYER");
                securedConnectionDTO.setDataBase(dataBase);
                securedConnectionDTO.setNetworkLayer(networkLayer);
                // Here the stored values are plain strings, so the enum name is compared with
                // equals; a missing key gives false for both SSO and OLAP.
                boolean usesSSO =
                    AuthenticationMode.CallerImpersonation.name().equals(
                        clientParams.get("AUTHENTICATION_MODE"));
                boolean isOlap =
                    ConnectivityType.OLAP.name().equals(
                        clientParams.get("CONNECTIVITY_TYPE"));
                securedConnectionDTO.setSSO(usesSSO);
                securedConnectionDTO.setOlap(isOlap);
            }
            // Both branches must produce a non-empty network layer and database; for example
            // networkLayer "" with dataBase "Oracle" throws, and no DTO is returned.
            if (isEmpty(networkLayer) || isEmpty(dataBase))
            {
                throw new SecuredConnectionException(String.format(
                                                         "Invalid connection %s (cuid: %s), networkLayer: %s, dataBase: %s",
                                                         name,
                                                         connection,
                                                         networkLayer,
                                                         dataBase));
            }
            return securedConnectionDTO;
        }
        catch (SDKException e)
        {
            // Repository, session and connectivity failures are all wrapped in
            // SecuredConnectionException, the only checked exception this method declares.
            throw new SecuredConnectionException(e);
        }
        catch (SessionException e)
        {
            throw new SecuredConnectionException(e);
        }
        catch (CSException e)
        {
            throw new SecuredConnectionException(e);
        }

    }

    /**
     * @param string the string to check
     * @return true if the string is null or has no characters
     */
    private static boolean isEmpty(String string)
    {
        // Only null or zero length counts as empty; a string of spaces such as " " is treated as a
        // value.
        return null == string || 0 == string.length();
    }

    /**
     * Replaces the stored connection's name, description and connection definition, keyed by the
     * ID looked up from the CUID.
     */
    @Override
    public void updateRelationalSecuredConnection(final ResourceID connection,
                                                  final RelationalSecuredConnectionDTO securedConnection)
        throws SecuredConnectionException
    {
        // Built outside the try because createConnection already throws
        // SecuredConnectionException; if it fails, nothing is sent to the manager.
        Connection connectionObj = createConnection(securedConnection);
        try
        {
            this.connectionManager.update(RepositoryHelper.getIdForCuid(
                                              getServiceContext().getSession(),
                                              connection.value()),
                                          securedConnection.getName(),
                                          securedConnection.getDescription(),
                                          connectionObj);
        }
        catch (CISException e)
        {
            throw new SecuredConnectionException(e);
        }
    }

    /**
     * Builds a Connection from the DTO, adds it through the manager and returns the new object's
     * CUID.
     */
    @Override
    public ResourceID createRelationalSecuredConnection(final RelationalSecuredConnectionDTO securedConnection)
        throws SecuredConnectionException
    {
        int id;
        try
        {
            Connection connection = createConnection(securedConnection);
            String name = securedConnection.getName();
            String description = securedConnection.getDescription();
            // add returns the new object's numeric repository ID, which is then turned into a CUID
            // for the returned ResourceID.
            id = this.connectionManager.add(name, description, connection);
        }
        catch (CISException e)
        {
            throw new SecuredConnectionException(e);
        }
        return ResourceID.create(RepositoryHelper.getCuidForId(getServiceContext().getSession(), id));
    }

    @Override
    public ResourceID getCurrentFolder()
    {
        // The manager keeps the current folder as a numeric ID, so it is turned into a CUID before
        // being wrapped.
        return ResourceID.create(RepositoryHelper.getCuidForId(getServiceContext().getSession(),
          this.connectionManager.getCurrentFolder()));
    }

    @Override
    public void setCurrentFolder(final ResourceID connection)
    {
        // The CUID is turned into a numeric ID, because the manager stores the current folder by
        // ID.
        this.connectionManager.setCurrentFolder(
            RepositoryHelper.getIdForCuid(getServiceContext().getSession(), connection.value()));
    }

    /**
     * Attempt to create a new connection manager from the logon token on a manage connections session.
     * @param managedSession The managed session from which to retrieve the logon token.
     * @param connectionManagerFactory The connection manager factory to create a connection manager from the logon token.
     * @return The created connection manager.
     * @throws ServiceException if an exception occurred.
     */
    private static ConnectionManager createConnectionManagerFromLogonToken(final ManagedSession managedSession,
                                                                           final ConnectionManagerFactory connectionManagerFactory)
        throws ServiceException
    {
        /**
         * This is a manage connections session.
         */
        String logonToken;
        try
        {
            // A SessionException while reading the token is wrapped as ServiceException, just as
            // in serviceCreate.
            logonToken = managedSession.getLogonToken();
        }
        catch (SessionException eSession)
        {
            throw new ServiceException(eSession);
        }

        try
        {
            // A CISException here is reported as UNABLE_TO_CONNECT_TO_CMS with the host name,
            // matching the serialized-session path.
            ConnectionManager connectionManager = connectionManagerFactory.createFromToken(logonToken);
            /**
             * Manage connections session successful.
             */
            return connectionManager;
        }
        catch (CISException eCIS)
        {
            /**
             * Couldn't create a manage connections session.
             */
            throw SecuredConnectionError.UNABLE_TO_CONNECT_TO_CMS.createException(eCIS,
                                                                                  getHostName(managedSession));
        }
    }

    /**
     * Get the host name from the session to display in an exception in case we couldn't connect to the CMS.
     * @param managedSession The managed session from which to retrieve the host parameter.
     * @return The host name from the session parameters, or an empty string if it can't be read.
     */
    private static String getHostName(final ManagedSession managedSession)
    {
        String hostName;
        try
        {
            // Reads the "host" session parameter; any SessionException is swallowed so that
            // building the connection error never fails in turn.
            hostName = managedSession.getSessionParameters().getParameterValueByName(
                "host");
        }
        catch (SessionException eSession)
        {
            /**
             * Give an empty hostname value if the session parameters can't be read.
             */
            hostName = "";
        }

        // Returns whatever the parameter lookup gave, or "" after a SessionException.
        return hostName;
    }

    private Connection createConnection(final RelationalSecuredConnectionDTO securedConnection)
        throws SecuredConnectionException
    {
        Connection connectionObj;
        // The four DTO values are read before the try, so only the factory call's CSException is
        // wrapped below.
        String connectString = securedConnection.getConnectString();
        String paramString = securedConnection.getParamString();
        String networkLayer = securedConnection.getNetworkLayer();
        String dataBase = securedConnection.getDataBase();
        try
        {
            ConnectionFactory connectionFactory =
                ConnectionFactory.getInstance();
            // The factory takes its arguments in the order network layer, database, connect
            // string, parameter string.
            connectionObj = connectionFactory.createConnection(networkLayer,
                                                               dataBase,
                                                               connectString,
                                                               paramString);
        }
        catch (CSException e)
        {
            throw new SecuredConnectionException(e);
        }
        return connectionObj;
    }

    /**
     * Generic event subscriber which supplies the session closed event listener.
     */
    private static final class RelationalCmsSecuredConnectionEventSubscriber implements GenericEventSubscriber
    {
        /**
         * The generic event listener.
         */
        private final GenericEventListener eventListener;

        /**
         * Creates a new event subscriber.
         * @param connectionManager         The ConnectionManager.
         */
        public RelationalCmsSecuredConnectionEventSubscriber(final ConnectionManager connectionManager)
        {
            // Each subscriber owns one listener bound to the manager, and getEventListener always
            // hands back that same instance.
            this.eventListener = new RelationalCmsSecuredConnectionEventListener(connectionManager);
        }

        @Override
        public GenericEventListener getEventListener()
        {
            return this.eventListener;
        }

        @Override
        public String getName()
        {
            // The nested class's binary name is used as the subscriber name, so every subscriber
            // of this class reports the same name.
            return RelationalCmsSecuredConnectionEventSubscriber.class.getName();
        }
    }

    /**
     * Generic event listener for the session closed event.
     */
    private static final class RelationalCmsSecuredConnectionEventListener implements GenericEventListener
    {
        /**
         * Connection to close whenever a session goes down.
         */
        private final ConnectionManager connectionManager;

        /**
         * Create a new event listener.
         * @param connectionManager the connection to close when a session goes down.
         */
        public RelationalCmsSecuredConnectionEventListener(final ConnectionManager connectionManager)
        {
            this.connectionManager = connectionManager;
        }

        @Override
        public void onEvent(final GenericEvent event)
        {
            /**
             * If the session is closed, close the CCIS connection.
             */
            if ((null != event) && SessionClosedEvent.class.isAssignableFrom(event.getClass()))
            {
                // Reached only for a non-null event whose class is SessionClosedEvent or a
                // subclass of it; every other event is ignored, and the null check guards the
                // close call.
                if (null != this.connectionManager)
                {
                    this.connectionManager.close();
                }
            }
        }
    }

}
