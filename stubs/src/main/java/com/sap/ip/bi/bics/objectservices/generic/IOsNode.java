// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.generic;

public interface IOsNode {
    IOsNode[] getChildren(OsNodeType[] nodeTypeFilter);
    OsNodeType getIconType();
    String getTechnicalName();
    String getText();
    OsNodeType getType();
}
