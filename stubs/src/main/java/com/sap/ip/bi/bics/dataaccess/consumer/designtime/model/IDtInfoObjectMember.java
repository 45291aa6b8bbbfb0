// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;

public interface IDtInfoObjectMember {
    String getDisplayString();
    String getGlobalMemberIdentifier();
    String getName();
    String getText();
    MemberType getType();
    String getValue(Presentation presentation);
}
