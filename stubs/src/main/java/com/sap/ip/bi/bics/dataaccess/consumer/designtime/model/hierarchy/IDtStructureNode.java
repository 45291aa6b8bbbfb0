// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;

public interface IDtStructureNode extends IDtStructureMember {
    String getNodeName();
    IInfoObject getNodeType();
}
