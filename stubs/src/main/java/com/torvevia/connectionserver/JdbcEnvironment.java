// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.connectivity.foundation.api.ErrorID;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * An environment that opens JDBC connections. The JDBC URL of a connection is its connect string
 * when that is a JDBC URL, or the URL property of the connect string ("URL=jdbc:...;USER=...;
 * PASSWORD=..."), or else the system property com.torvevia.connectionserver.url.NAME, where NAME is
 * the DATASOURCE property of the connect string or the whole connect string. A secured connection
 * (one held by a server) is looked up the same way under its URI.
 */
class JdbcEnvironment implements CORBAEnvironment, DictionaryFactory, SecuredDictionaryFactory, JobFactory,
        SecuredJobFactory {

    /** Prefix of the system properties that name the JDBC URL of a connection. */
    static final String URL_SETTING = "com.torvevia.connectionserver.url.";

    /** Prefix of the system properties that set a profile parameter: PREFIX + NAME = value. */
    static final String PARAMETER_SETTING = "com.torvevia.connectionserver.prm.";

    private String sessionID;

    public void sessionID(String serializedSession) {
        this.sessionID = serializedSession;
    }

    public void cleanSessionFromCache(String serializedSession) {
        if (serializedSession != null && serializedSession.equals(sessionID)) {
            sessionID = null;
        }
    }

    public JobDescriptor JobProfile(String networkLayer, String dataBase) {
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PARAMETER_SETTING)) {
                parameters.put(name.substring(PARAMETER_SETTING.length()), System.getProperty(name));
            }
        }
        return new JobDescriptor(parameters, new ArrayList<Strategy>());
    }

    public DictionaryDescriptor DictionaryProfile(String networkLayer, String dataBase) {
        return new DictionaryDescriptor();
    }

    public ConnectionManager CreateConnectionManager(final String networkLayer, final String dataBase) {
        return new ConnectionManager() {

            public Connection ExplodeConnection(String connectString) throws CSException {
                return new Connection(networkLayer, dataBase, connectString, null);
            }

            public void close() {
            }
        };
    }

    public void close() {
        sessionID = null;
    }

    public Dictionary CreateDictionary(String connectString, String networkLayer, String dataBase,
            DictionaryPropertySet properties) throws CSException {
        return new JdbcDictionary(open(connectString), properties);
    }

    public Dictionary CreateSecuredDictionary(ConnectionDefinitionURI uri, String networkLayer, String dataBase,
            DictionaryPropertySet properties) throws CSException {
        return new JdbcDictionary(open(uri.toString()), properties);
    }

    public Job CreateJob(String connectString, String networkLayer, String dataBase) throws CSException {
        return new JdbcJob(open(connectString));
    }

    public Job CreateSecuredJob(ConnectionDefinitionURI uri, String networkLayer, String dataBase)
            throws CSException {
        return new JdbcJob(open(uri.toString()));
    }

    /** Opens the JDBC connection that a connect string names. */
    static java.sql.Connection open(String connectString) throws CSException {
        Connection connection = new Connection(null, null, connectString, null);
        Map<String, Connection.PropertySet.Entry> properties = connection.Properties();
        String url = properties.containsKey("URL") ? properties.get("URL").StringValue() : null;
        if (url == null) {
            String name = properties.containsKey("DATASOURCE") ? properties.get("DATASOURCE").StringValue() : connectString;
            url = System.getProperty(URL_SETTING + name);
        }
        if (url == null) {
            throw new CSException(ErrorID.E_CONNECTION_UNKNOWN, "No JDBC URL for connection: " + connectString);
        }
        Properties info = new Properties();
        if (properties.containsKey("USER")) {
            info.setProperty("user", properties.get("USER").StringValue());
        }
        if (properties.containsKey("PASSWORD")) {
            info.setProperty("password", properties.get("PASSWORD").StringValue());
        }
        try {
            return DriverManager.getConnection(url, info);
        } catch (SQLException e) {
            throw new DBDError(e);
        }
    }
}
