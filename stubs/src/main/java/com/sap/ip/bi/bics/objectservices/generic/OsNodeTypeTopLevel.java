// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.generic;

public enum OsNodeTypeTopLevel implements OsNodeType {
    SYS_FAVORITES_TOPLEVEL, SYS_HISTORY_TOPLEVEL, SYS_INFOAREA_TOPLEVEL, SYS_MDX_QUERIES_TOPLEVEL, SYS_ROLES_TOPLEVEL;

    public String getName() {
        return name();
    }
}
