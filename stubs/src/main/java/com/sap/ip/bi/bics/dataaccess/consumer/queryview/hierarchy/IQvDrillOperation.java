// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;

public interface IQvDrillOperation {
    void addDrillPathMember(IQvCharacteristicMember arg0);
    IQvCharacteristic getCharacteristicForDrillOperation();
    int getDrillLevel();
    int getDrillPathCount();
    IQvDrillPathElement getDrillPathElement(int arg0);
    Object getDrillState();
    void setDrillLevel(int arg0);
    void setDrillState(Object arg0);
}
