// Stand-in for the connection server's secured connection API (outside code): builds connections from
// their connect strings, as the connectivity foundation's factory does.
package com.sap.connectivity.cis.api;

public class ConnectionFactory extends com.sap.connectivity.foundation.api.ConnectionFactory {

    private static final ConnectionFactory INSTANCE = new ConnectionFactory();

    public static ConnectionFactory getInstance() {
        return INSTANCE;
    }
}
