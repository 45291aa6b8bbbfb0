// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

import java.util.Properties;

/** A named system reached with the given jco.client.* properties. */
public class JCoDestination {
    private final String name;
    private final Properties properties;
    private final JCoRepository repository = new JCoRepository();

    public JCoDestination(String name, Properties properties) {
        this.name = name;
        this.properties = properties;
    }

    public String getDestinationName() {
        return name;
    }

    public Properties getProperties() {
        return properties;
    }

    public JCoRepository getRepository() throws JCoException {
        return repository;
    }

    /**
     * Read from the properties without connecting; real JCo asks the partner system.
     */
    public JCoAttributes getAttributes() throws JCoException {
        return new JCoAttributes(properties);
    }
}
