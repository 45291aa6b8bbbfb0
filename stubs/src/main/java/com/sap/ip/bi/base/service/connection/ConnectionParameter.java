// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.connection;

/** Names of the parameters of a system description besides the jco.client.* ones. */
public final class ConnectionParameter {
    public static final ConnectionParameter CONNECTION_TYPE = new ConnectionParameter("CONNECTION_TYPE");
    public static final ConnectionParameter PROVIDER = new ConnectionParameter("PROVIDER");
    public static final ConnectionParameter SERVER = new ConnectionParameter("SERVER");
    public static final ConnectionParameter PORT = new ConnectionParameter("PORT");
    public static final ConnectionParameter CATALOG = new ConnectionParameter("CATALOG");
    public static final ConnectionParameter CUBE = new ConnectionParameter("CUBE");
    public static final ConnectionParameter LANGUAGE = new ConnectionParameter("LANGUAGE");
    public static final ConnectionParameter USER_NAME = new ConnectionParameter("USER_NAME");
    public static final ConnectionParameter PASSWORD = new ConnectionParameter("PASSWORD");

    private final String name;

    private ConnectionParameter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
