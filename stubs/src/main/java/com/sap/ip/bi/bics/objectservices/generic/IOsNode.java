// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.generic;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

public interface IOsNode {
    IUnmodifiableList<ICharacteristicMember> getChildren(OsNodeType[] arg0);
    OsNodeType getIconType();
    String getTechnicalName();
    String getText();
    OsNodeType getType();
}
