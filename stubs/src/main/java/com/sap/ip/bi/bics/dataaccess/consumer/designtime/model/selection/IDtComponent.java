// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection;

import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;
import java.util.*;

public interface IDtComponent {
    String getDisplayString(boolean withTexts);
    IDtInfoObjectMember getSingleMember();
    List<IDtInfoObjectMember> getSingleMembers();
    Selection.ComponentType getType();
}
