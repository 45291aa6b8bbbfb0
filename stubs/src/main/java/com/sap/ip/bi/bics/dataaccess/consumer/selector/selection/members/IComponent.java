// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import java.util.*;

public interface IComponent {
    String getDisplayString(boolean withTexts);
    IInfoObjectMember getSingleMember();
    List<IInfoObjectMember> getSingleMembers();
    Selection.ComponentType getType();
}
