// Stand-in for the repository proxy (outside code): a relational connection of the connection server.
package com.bo.repo_proxy.serialization;

public class CCIS extends Connection {

    public String uri;
    public String connectString;
    public String dbName;
    public String networkLayer;
    public String paramString;
    public boolean connectionAvailable;
    public boolean olap;
    public boolean sso;
    public final MapStringString clientParams = new MapStringString();

    public CCIS(int type, int id, String cuid, String name, String description) {
        super(type, id, cuid, name, description);
    }

    public String getURI() {
        return uri;
    }

    public String getConnectString() {
        return connectString;
    }

    public String getDbName() {
        return dbName;
    }

    public String getNetworkLayer() {
        return networkLayer;
    }

    public String getParamString() {
        return paramString;
    }

    public boolean isConnectionAvailable() {
        return connectionAvailable;
    }

    public boolean isOlap() {
        return olap;
    }

    public boolean usesSso() {
        return sso;
    }

    public MapStringString getClientParams() {
        return clientParams;
    }
}
