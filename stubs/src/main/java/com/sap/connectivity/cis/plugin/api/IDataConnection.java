// Stand-in for the connection server's secured connection API (outside code): a secured connection object
// (CCIS.DataConnection) of the management server's info store.
package com.sap.connectivity.cis.plugin.api;

import java.util.Map;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;

public interface IDataConnection extends IInfoObject {

    /** The URI by which the connection server opens the connection. */
    ConnectionDefinitionURI getURI();

    Map<String, String> getClientParams();

    /** Whether the connection's details can be read. */
    boolean isConnectionAvailable();

    Connection getConnection() throws CSException;
}
