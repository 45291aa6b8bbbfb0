// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;

public interface IQvDrillOperation {
    void addDrillPathMember(IQvCharacteristicMember member);
    IQvCharacteristic getCharacteristicForDrillOperation();
    int getDrillLevel();
    int getDrillPathCount();
    IQvDrillPathElement getDrillPathElement(int index);
    Object getDrillState();
    void setDrillLevel(int level);
    void setDrillState(Object state);
}
