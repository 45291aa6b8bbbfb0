// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import java.util.Date;

public interface ICharacteristicMember extends IInfoObjectMember {
    IAttributeMember getAttributeMember(IAttribute attribute);
    ICharacteristic getCharacteristic();
    Date getDate();
    INode getNode();
    String getValue(Presentation presentation, PresentationType type);
}
