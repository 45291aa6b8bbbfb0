// Stand-in for the federation source definer: deploys a connection-server connection as a catalog of the
// query server stand-in, recording it in its CONNECTORS table (catalog, connection id, JDBC URL, deployment time,
// user and password).
package com.torvevia.datafederator.sourcedefiner.definers.csbased;

import java.util.Map;
import java.util.Properties;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.torvevia.connectionserver.Job;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefinerException;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;

public class CSBasedSourceDefiner implements DataFederatorSourceDefiner {

    /** Property of the deployment properties holding the repository id of the connection. */
    public static final String ID = "SI_ID";

    private final QueryServerConnectionFactory factory;
    private final String connectString;
    private Job job;

    public CSBasedSourceDefiner(QueryServerConnectionFactory factory, String connectString) {
        this.factory = factory;
        this.connectString = connectString;
    }

    public void deploy(String catalog) throws DataFederatorSourceDefinerException {
        deploy(catalog, null);
    }

    public void deploy(String catalog, Properties properties) throws DataFederatorSourceDefinerException {
        String id = properties == null ? null : properties.getProperty(ID);
        String[] source = source();
        execute("MERGE INTO CONNECTORS (CATALOG, ID, URL, USERNAME, PASSWORD, DEPLOYED) KEY (CATALOG)"
                + " VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", catalog, id == null ? null : Integer.valueOf(id),
                source[0], source[1], source[2]);
    }

    public void alterdeploy(String catalog) throws DataFederatorSourceDefinerException {
        String[] source = source();
        execute("UPDATE CONNECTORS SET URL = ?, USERNAME = ?, PASSWORD = ?, DEPLOYED = CURRENT_TIMESTAMP WHERE CATALOG = ?",
                source[0], source[1], source[2], catalog);
    }

    public void close() throws DataFederatorSourceDefinerException {
        try {
            if (job != null) job.close();
            job = null;
        } catch (CSException e) {
            throw new DataFederatorSourceDefinerException(e.getMessage(), e);
        }
    }

    private void execute(String sql, Object... parameters) throws DataFederatorSourceDefinerException {
        try {
            if (job == null) job = factory.createJob();
            job.Execute(sql, parameters).close();
        } catch (CSException e) {
            throw new DataFederatorSourceDefinerException(e.getMessage(), e);
        }
    }

    /**
     * The JDBC URL, user and password of the source: the URL property of the connect string (a JDBC URL itself, as
     * Connection reads it), or the setting that its data source names, and its USER and PASSWORD properties.
     */
    private String[] source() throws DataFederatorSourceDefinerException {
        Map<String, Connection.PropertySet.Entry> properties;
        try {
            properties = new Connection(null, null, connectString, null).Properties();
        } catch (CSException e) {
            throw new DataFederatorSourceDefinerException(e.getMessage(), e);
        }
        String name = properties.containsKey("DATASOURCE") ? properties.get("DATASOURCE").StringValue() : connectString;
        return new String[] {properties.containsKey("URL") ? properties.get("URL").StringValue() : System.getProperty("com.torvevia.connectionserver.url." + name),
                properties.containsKey("USER") ? properties.get("USER").StringValue() : null,
                properties.containsKey("PASSWORD") ? properties.get("PASSWORD").StringValue() : null};
    }
}
