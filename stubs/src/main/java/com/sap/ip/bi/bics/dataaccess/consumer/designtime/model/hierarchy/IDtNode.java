// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;

public interface IDtNode extends IDtCharacteristicMember {
    IUnmodifiableList<IDtCharacteristicMember> getChildren();
    String getNodeName();
    IInfoObject getNodeType();
}
