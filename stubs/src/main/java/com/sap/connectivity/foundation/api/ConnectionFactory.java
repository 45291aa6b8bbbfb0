// Stand-in for the connectivity foundation API of the connection server: called members only.
package com.sap.connectivity.foundation.api;

/** Parses connect strings ("NAME=value;NAME=value") into connections. */
public class ConnectionFactory {

    public Connection createConnection(String networkLayer, String dataBase, String connectString,
            String paramString) throws CSException {
        return new Connection(networkLayer, dataBase, connectString, paramString);
    }
}
