// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy;

public interface IDtFixHierarchy {
    String getHierarchyName();
}
