// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy;

public interface IDtHierarchyBase {
    IDtFixHierarchy getFixHierarchy();
    String getName();
    String getText();
    IDtVariableHierarchy getVariableHierarchy();
    String getVersion();
    boolean isActive();
    boolean isVariableHierarchy();
}
