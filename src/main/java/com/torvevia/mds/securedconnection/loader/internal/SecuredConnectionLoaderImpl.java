/*
 * Adapts a session-backed secured connection service to one connection kind, which the constructor
 * fixes as relational or OLAP. The constructor checks the kind. init then fetches only the
 * matching service from the managed session, and every later call branches on the same class to
 * reach that service. Reads fetch a DTO by resource ID and turn it into a Connection through
 * SecuredConnectionConverter. Updates run the reverse conversion and hand the DTO to the service.
 * init must run before any other call, since the service fields stay null until then.
 */
package com.torvevia.mds.securedconnection.loader.internal;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionConverter;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionHelper;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;

public class SecuredConnectionLoaderImpl implements SecuredConnectionLoader {

    private final ManagedSession managedSession;
    /**
     * Compared by identity, so a subclass of RelationalConnection or OlapConnection is rejected by
     * the constructor and would match none of the branches below.
     */
    private final Class<? extends Connection> connectionClazz;

    /**
     * At most one of these two fields is set, by init, according to connectionClazz; the other
     * stays null for the loader's lifetime.
     */
    private RelationalSecuredConnectionService relationalSecuredConnectionService;
    private OlapSecuredConnectionService olapSecuredConnectionService;

    public SecuredConnectionLoaderImpl(ManagedSession managedSession, Class<? extends Connection> connectionClazz) {
        this.managedSession = managedSession;
        this.connectionClazz = connectionClazz;
        // Identity comparison: passing a subclass of OlapConnection throws here even though its
        // instances are OlapConnections.
        if(this.connectionClazz != RelationalConnection.class && this.connectionClazz != OlapConnection.class) {
            throw new IllegalArgumentException("Invalid connection type");
        }
    }

    /**
     * Looks the service up again on each call and replaces any earlier reference; lookup
     * exceptions propagate and leave the field as it was.
     */
    public void init() throws SecuredConnectionException, SessionException, ServiceNotFoundException {
        if(connectionClazz == RelationalConnection.class) {
            relationalSecuredConnectionService = managedSession.getService(RelationalSecuredConnectionService.class);
        }
        if(connectionClazz == OlapConnection.class) {
            olapSecuredConnectionService = managedSession.getService(OlapSecuredConnectionService.class);
        }
    }

    @Override
    public void close() {
        // Closes only the service that init obtained, so init must have run before close is
        // called.
        if(connectionClazz == RelationalConnection.class) {
            relationalSecuredConnectionService.close();
        }
        if(connectionClazz == OlapConnection.class) {
            olapSecuredConnectionService.close();
        }
    }

    @Override
    public Connection getConnectionFromSecuredConnection(ResourceID resourceID) throws SecuredConnectionException {
        // The constructor guarantees that exactly one branch below runs, so this initial null is
        // always replaced by the converter's result.
        Connection connection = null;
        if(connectionClazz == RelationalConnection.class) {
            connection = getRelationalConnectionFromSecuredConnection(resourceID);
        }
        if(connectionClazz == OlapConnection.class) {
            connection = getOlapConnectionFromSecuredConnection(resourceID);
        }
        return connection;
    }


    /**
     * Reads through the OLAP service whatever connectionClazz is, so it needs a loader built for
     * OlapConnection and initialised. Only forceBICS sets the converter flag; any other network
     * layer value, null included, passes false.
     */
    @Override
    public OlapConnection getSAPConnectionFromSecuredConnection(
    	ResourceID resourceID
    	, SecuredConnectionHelper.SAPNetworkLayers sapNetworkLayer
    ) 
    throws SecuredConnectionException
    {
    	OlapSecuredConnectionDTO securedConnectionDTO =
    		this.olapSecuredConnectionService.getOlapSecuredConnection(resourceID);

    	boolean isBICS = 
    		(sapNetworkLayer == SecuredConnectionHelper.SAPNetworkLayers.forceBICS);
    	OlapConnection olapConnection = 
    		SecuredConnectionConverter.createOlapConnectionFromOlapDTO(securedConnectionDTO, this.managedSession, isBICS);

    	return olapConnection;
    }

    /**
     * Relational DTOs become a static connection through the converter, which gets no session,
     * unlike the OLAP path.
     */
    private Connection getRelationalConnectionFromSecuredConnection(ResourceID resourceID) throws SecuredConnectionException {
        RelationalSecuredConnectionDTO securedConnectionDTO = relationalSecuredConnectionService.getRelationalSecuredConnection(resourceID);
        return SecuredConnectionConverter.createStaticConnectionFromRelationalConnectionDTO(securedConnectionDTO);
    }

    /**
     * Same lookup as getSAPConnectionFromSecuredConnection, but uses the two-argument converter
     * overload with no network-layer flag.
     */
    private Connection getOlapConnectionFromSecuredConnection(ResourceID resourceID) throws SecuredConnectionException {
        OlapSecuredConnectionDTO securedConnectionDTO = olapSecuredConnectionService.getOlapSecuredConnection(resourceID);

    	OlapConnection olapConnection =
    		SecuredConnectionConverter.createOlapConnectionFromOlapDTO(securedConnectionDTO, this.managedSession);

        return olapConnection;
    }

    @Override
    public void updateSecuredConnection(ResourceID resourceID, Connection connection) throws SecuredConnectionException {
        // The cast follows connectionClazz, so a connection of the other kind throws
        // ClassCastException before the service is reached.
        if(connectionClazz == RelationalConnection.class) {
            updateRelationalSecuredConnection(resourceID, (RelationalConnection) connection);
        }
        if(connectionClazz == OlapConnection.class) {
            updateOlapSecuredConnection(resourceID, (OlapConnection) connection);
        }
    }

    private void updateOlapSecuredConnection(ResourceID resourceID, OlapConnection connection) throws SecuredConnectionException {
        // The OLAP conversion needs the managed session, while the relational conversion below
        // does not.
        OlapSecuredConnectionDTO securedConnectionDTO = SecuredConnectionConverter.createOlapDTOFromOlapConnection(connection, managedSession);
        olapSecuredConnectionService.updateOlapSecuredConnection(resourceID, securedConnectionDTO);
    }

    private void updateRelationalSecuredConnection(ResourceID resourceID, RelationalConnection connection) throws SecuredConnectionException {
        RelationalSecuredConnectionDTO securedConnectionDTO = SecuredConnectionConverter.createRelationalConnectionDTOFromStaticConnection(connection);
        relationalSecuredConnectionService.updateRelationalSecuredConnection(resourceID, securedConnectionDTO);
    }
}
