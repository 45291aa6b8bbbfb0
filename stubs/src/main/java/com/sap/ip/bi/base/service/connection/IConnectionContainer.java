// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.connection;

/** Holds an open connection of a system (a JCo destination for a JCO system). */
public interface IConnectionContainer {
    Object getConnection();
}
