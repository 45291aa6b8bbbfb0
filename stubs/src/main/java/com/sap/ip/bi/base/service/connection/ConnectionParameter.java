// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.connection;

/** Names of the parameters of a system description besides the jco.client.* ones. */
public final class ConnectionParameter {
    public static final ConnectionParameter CONNECTION_TYPE = new ConnectionParameter("CONNECTION_TYPE");

    private final String name;

    private ConnectionParameter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
