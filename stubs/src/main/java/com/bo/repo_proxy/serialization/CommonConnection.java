// Stand-in for the repository proxy (outside code): an OLAP connection with its captions, credentials and parameters.
package com.bo.repo_proxy.serialization;

public class CommonConnection extends Connection {

    public String userName;
    public String password;
    public String providerCaption;
    public String catalogCaption;
    public String cubeCaption;
    public String server;
    public String connectionType;
    public final MapStringString connectionParameters = new MapStringString();

    public CommonConnection(int type, int id, String cuid, String name, String description) {
        super(type, id, cuid, name, description);
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getProviderCaption() {
        return providerCaption;
    }

    public String getCatalogCaption() {
        return catalogCaption;
    }

    public String getCubeCaption() {
        return cubeCaption;
    }

    public String getServer() {
        return server;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public MapStringString getConnectionParameters() {
        return connectionParameters;
    }
}
