// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;

public interface IInfoObjectMember {
    String getDisplayString();
    String getGlobalMemberIdentifier();
    String getInputStringForSelection();
    String getName();
    String getText();
    MemberType getType();
    String getValue(Presentation presentation);
    boolean hasInputStringForSelection();
}
