// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;

public interface IQvStructureNode extends IQvStructureMember {
    String getNodeName();
    IInfoObject getNodeType();
}
