// Stand-in for the connectivity foundation API of the connection server: called members only.
package com.sap.connectivity.foundation.api;

/** The URI of a connection definition held by a server. */
public class ConnectionDefinitionURI {

    private final String uri;

    public ConnectionDefinitionURI(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return uri;
    }
}
