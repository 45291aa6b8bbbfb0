// Stand-in for the platform's JCo destination manager: an in-process replacement, see README.
package com.sap.bip.jco;

import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/** Destinations of this process, by name. */
public final class JCoManager {
    private static final Map<String, JCoDestination> DESTINATIONS = new ConcurrentHashMap<>();

    private JCoManager() {
    }

    public static void addDestination(String name, Properties properties) {
        DESTINATIONS.put(name, new JCoDestination(name, properties));
    }

    /** Registers a destination under the name its properties give (jco.destination.name, else the client id). */
    public static void addDestination(Properties properties) {
        String name = properties.getProperty("jco.destination.name", properties.getProperty("jco.client.client", ""));
        addDestination(name, properties);
    }

    public static void removeDestination(String name) {
        DESTINATIONS.remove(name);
    }

    public static JCoDestination getDestination(String name) throws JCoException {
        JCoDestination destination = DESTINATIONS.get(name);
        if (destination == null)
            throw new JCoException("Destination " + name + " does not exist");
        return destination;
    }
}
