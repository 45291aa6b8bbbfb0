// Stand-in for the connectivity foundation API of the connection server: called members only.
package com.sap.connectivity.foundation.api;

public final class MetaFactory {

    private MetaFactory() {
    }

    public static ConnectionFactory getConnectionFactory() {
        return new ConnectionFactory();
    }
}
