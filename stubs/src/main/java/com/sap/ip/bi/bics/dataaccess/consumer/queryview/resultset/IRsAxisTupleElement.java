// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import java.util.*;

public interface IRsAxisTupleElement {
    IQvCharacteristicMember getCharacteristicMember();
    Iterator<IRsAxisTupleElement> getChildrenExt();
    List<IRsAxisTupleElement> getChildrenList();
    int getDisplayLevel();
    IRsAxisTupleElement getParent();
    boolean hasChildren();
}
