// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

import java.util.Properties;

/** What a destination tells about the library and its partner system. */
public class JCoAttributes {
    private final Properties properties;

    JCoAttributes(Properties properties) {
        this.properties = properties;
    }

    /**
     * Fixed here like the partner release; real JCo reads both from the connected partner system.
     */
    public String getKernelRelease() {
        return "0";
    }

    public String getRelease() {
        return "3.1";
    }

    public String getPartnerHost() {
        String host = properties.getProperty("jco.client.ashost");
        return host != null ? host : properties.getProperty("jco.client.mshost", "");
    }

    public String getPartnerRelease() {
        return "0";
    }

    public String getSystemID() {
        return properties.getProperty("jco.client.sysid", "");
    }

    public String getISOLanguage() {
        return properties.getProperty("jco.client.lang", "EN").toUpperCase();
    }
}
