/*
 * Reads OLAP secured connections from the repository proxy and maps them into
 * OlapSecuredConnectionDTO objects; update and create throw UnsupportedOperationException.
 * getOlapSecuredConnection looks the connection up by the resource ID's value, using the logon
 * token of the proxy session the base class opened. It checks the type, copies the common fields
 * and passes the raw parameter map to populateConnectionProperties, which copies a fixed set of
 * keys into typed DTO properties and skips absent ones. The nested final subclasses differ only in
 * the session mode they return, which decides how the base class opens the proxy session.
 */
package com.torvevia.mds.securedconnection.repoproxy.services.olap;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.Connection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.repoproxy.services.AbstractProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;

import java.util.HashMap;

public abstract class AbstractOlapRepoProxySecuredConnectionService extends AbstractProxySecuredConnectionService implements OlapSecuredConnectionService {

    private static final long serialVersionUID = -2172414010147007542L;

    @Override
    public OlapSecuredConnectionDTO getOlapSecuredConnection(ResourceID resourceID) throws SecuredConnectionException {
        // resourceID.value() serves as the CUID for the proxy lookup; sessionInfo is set by
        // serviceCreate, so this needs a created service.
        String cuid = resourceID.value();
        String logonToken = sessionInfo.logonToken();
        try {
            Connection connection = this.repProxyInterface.getConnection(logonToken, cuid, true);
            // 131072 is the repository proxy's OLAP connection type
            if (connection == null || connection.type() != 131072) {
                // A null result and a non-OLAP type end in the same error, created with no cause.
                throw SecuredConnectionError.UNABLE_TO_RETRIEVE_REPOPROXY_OLAP_CONNECTION.createException(null);
            }

            // Relies on the type check above: any object of the OLAP type is treated as a
            // CommonConnection.
            CommonConnection commonConnection = (CommonConnection)connection;
            String name = commonConnection.getName();
            String description = commonConnection.getDescription();
            String providerCaption = commonConnection.getProviderCaption();
            String catalogCaption = commonConnection.getCatalogCaption();
            String userName = commonConnection.getUserName();
            String password = commonConnection.getPassword();
            String cubeCaption = commonConnection.getCubeCaption();
            String server = commonConnection.getServer();
            String connectionType = commonConnection.getConnectionType();

            // The factory receives the name; the other common fields are copied one by one, null
            // values included, whereas the connection parameters below are copied only when
            // present.
            OlapSecuredConnectionDTO securedOlapConnectionDTO = SecuredConnectionDTOFactory.createOlapSecuredConnectionDTO(name);
            securedOlapConnectionDTO.setDescription(description);
            securedOlapConnectionDTO.setProviderCaption(providerCaption);
            securedOlapConnectionDTO.setCatalogCaption(catalogCaption);
            securedOlapConnectionDTO.setUserName(userName);
            securedOlapConnectionDTO.setPassword(password);
            securedOlapConnectionDTO.setCubeCaption(cubeCaption);
            securedOlapConnectionDTO.setServer(server);
            securedOlapConnectionDTO.setConnectionType(connectionType);
            // Raw proxy parameter map keyed by upper-case names, read through the public items
            // field.
            HashMap<String, String> repoProxyConnProperties = commonConnection.getConnectionParameters().items;
            populateConnectionProperties(securedOlapConnectionDTO, repoProxyConnProperties);

            return securedOlapConnectionDTO;
        } catch (RepoAccessException e) {
            // Only RepoAccessException is wrapped here; the SecuredConnectionException thrown for
            // a missing or mistyped connection passes through unchanged.
            throw new SecuredConnectionException(e);
        }
    }

    /**
     * Maps each listed proxy key to the DTO property of the same name; for example, an entry
     * "PORT" -> "1234" becomes DTO_OLAP_CONNECTION_PROPERTY.PORT = "1234". Keys outside this list
     * are ignored.
     */
    private void populateConnectionProperties(OlapSecuredConnectionDTO securedOlapConnectionDTO,
            HashMap<String, String> repoProxyConnProperties) {

        String server = repoProxyConnProperties.get("SERVER");
        String port = repoProxyConnProperties.get("PORT");
        String serverType = repoProxyConnProperties.get("SERVERTYPE");

        String sysId = repoProxyConnProperties.get("SYSID");
        String asHost = repoProxyConnProperties.get("ASHOST");
        String msHost = repoProxyConnProperties.get("MSHOST");
        String group = repoProxyConnProperties.get("GROUP");
        String sysNr = repoProxyConnProperties.get("SYSNR");
        String client = repoProxyConnProperties.get("CLIENT");
        String lang = repoProxyConnProperties.get("LANG");
        String saveLang = repoProxyConnProperties.get("SAVELANG");

        String authType = repoProxyConnProperties.get("AUTHENTYPE");

        String catalog = repoProxyConnProperties.get("CATALOG");
        String cube = repoProxyConnProperties.get("CUBE");
        String provider = repoProxyConnProperties.get("PROVIDER");
        String protocol = repoProxyConnProperties.get("PROTOCOL");

        // Each guard skips keys that are missing or mapped to null, so that DTO property is left
        // untouched rather than set to null.
        if (server != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVER, server);
        }
        if (port != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PORT, port);
        }
        if (serverType != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE, serverType);
        }

        if (sysId != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID, sysId);
        }
        if (asHost != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST, asHost);
        }
        if (msHost != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST, msHost);
        }
        if (group != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP, group);
        }
        if (sysNr != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR, sysNr);
        }
        if (client != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT, client);
        }
        if (lang != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, lang);
        }
        if (saveLang != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG, saveLang);
        }

        if (authType != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, authType);
        }

        if (catalog != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, catalog);
        }
        if (cube != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE, cube);
        }
        if (provider != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, provider);
        }
        if (protocol != null) {
            securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, protocol);
        }

    }

    /**
     * Read-only over the repository proxy: neither update nor create is supported.
     */
    @Override
    public void updateOlapSecuredConnection(ResourceID resourceID, OlapSecuredConnectionDTO securedConnection)
            throws SecuredConnectionException {
        throw new UnsupportedOperationException();
    }

    @Override
    public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection) throws SecuredConnectionException {
        throw new UnsupportedOperationException();
    }

    /**
     * Each nested subclass fixes one session mode for the base class's openSession; this one
     * returns 4, which takes the serialized-session-token path.
     */
    public static final class Http extends AbstractOlapRepoProxySecuredConnectionService {
        private static final long serialVersionUID = -7576062262995532641L;

        @Override
        public int getSessionMode() {
            return 4;
        }
    }

    public static final class InprocServer extends AbstractOlapRepoProxySecuredConnectionService {
        private static final long serialVersionUID = -5321902845636662653L;

        @Override
        public int getSessionMode() {
            return 2;
        }
    }

    public static final class InprocClient extends AbstractOlapRepoProxySecuredConnectionService {

        private static final long serialVersionUID = -5810735105513374469L;

        @Override
        public int getSessionMode() {
            return 1;
        }
    }

    public static final class InprocAppServer extends AbstractOlapRepoProxySecuredConnectionService {

        private static final long serialVersionUID = -2031030554535459395L;

        @Override
        public int getSessionMode() {
            return 3;
        }
    }

    /**
     * Mode 6 is the value openSession treats as offline: it logs on with the serialized session as
     * a logon token and strips an " (Offline" suffix from the config name.
     */
    public static final class Offline extends AbstractOlapRepoProxySecuredConnectionService {

        private static final long serialVersionUID = 8459446959520201187L;

        @Override
        public int getSessionMode() {
            return 6;
        }
    }

    public static final class Workgroup extends AbstractOlapRepoProxySecuredConnectionService {

        private static final long serialVersionUID = 2509018648209951212L;

        @Override
        public int getSessionMode() {
            return 5;
        }
    }
}
