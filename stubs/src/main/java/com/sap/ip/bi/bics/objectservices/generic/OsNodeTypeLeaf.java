// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.generic;

public enum OsNodeTypeLeaf implements OsNodeType {
    AREA, INFOCUBE, INFOPROVIDER, QUERY, QUERY_VIEW;

    public String getName() {
        return name();
    }
}
