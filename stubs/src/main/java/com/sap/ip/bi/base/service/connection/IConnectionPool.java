// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.connection;

/** Connections of an application, by system alias. */
public interface IConnectionPool {
    IConnectionContainer getConnection(String systemAlias, boolean stateless);

    ISystemDescription getSystemDescription(String systemAlias);

    void clearVirtualSystem(String systemAlias);
}
