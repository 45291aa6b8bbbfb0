// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.generic;

public interface OsNodeType {
    /** The name of the node type. */
    String getName();
}
