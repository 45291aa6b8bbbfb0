// Stand-in for the connection server's secured connection API (outside code): the desktop class of the
// CCIS.DataConnection objects of the in-memory management server. Its connect string is the URI by which
// the connection server stand-in opens it; client parameters are stored as "NAME=value;NAME=value".
package com.sap.connectivity.cis.plugin.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import com.crystaldecisions.sdk.occa.infostore.internal.InfoObject;
import com.crystaldecisions.sdk.properties.IProperty;
import com.sap.connectivity.cis.plugin.api.IDataConnection;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.connectivity.foundation.api.ConnectivityType;

public class DataConnection extends InfoObject implements IDataConnection {

    @Override
    public ConnectionDefinitionURI getURI() {
        return new ConnectionDefinitionURI(properties().getString("SI_CONNECTION_CONNECTSTRING"));
    }

    @Override
    public Map<String, String> getClientParams() {
        Map<String, String> params = new LinkedHashMap<>();
        String value = properties().getString("SI_CONNECTION_CLIENTPARAMS");
        if (value != null) {
            for (String pair : value.split(";")) {
                int i = pair.indexOf('=');
                if (i > 0) params.put(pair.substring(0, i).trim(), pair.substring(i + 1).trim());
            }
        }
        return params;
    }

    @Override
    public boolean isConnectionAvailable() {
        return properties().getString("SI_CONNECTION_CONNECTSTRING") != null;
    }

    @Override
    public Connection getConnection() throws CSException {
        Connection connection = new Connection(properties().getString("SI_CONNECTION_NETWORKLAYER"), properties().getString("SI_CONNECTION_DATABASE"),
                properties().getString("SI_CONNECTION_CONNECTSTRING"), properties().getString("SI_CONNECTION_PARAMSTRING"));
        // a connect string that names no authentication mode or connectivity type (a JDBC URL) has those stored
        connection.Properties().putIfAbsent("AUTHENTICATION_MODE", new Connection.PropertySet.Entry(
                flag("SI_CONNECTION_USES_SSO") ? AuthenticationMode.CallerImpersonation : AuthenticationMode.ConfiguredIdentity));
        connection.Properties().putIfAbsent("CONNECTIVITY_TYPE", new Connection.PropertySet.Entry(
                flag("SI_CONNECTION_IS_OLAP") ? ConnectivityType.OLAP : ConnectivityType.RELATIONAL));
        return connection;
    }

    private boolean flag(String property) {
        IProperty value = properties().getProperty(property);
        return value != null && Boolean.TRUE.equals(value.getValue());
    }
}
