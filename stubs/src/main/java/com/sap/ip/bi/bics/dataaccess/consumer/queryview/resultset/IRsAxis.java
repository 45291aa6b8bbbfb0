// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;

public interface IRsAxis {
    int countCharacteristics();
    IQvAxis getAxis();
    IUnmodifiableList<? extends ICharacteristic> getCharacteristics();
    IUnmodifiableList<? extends IQvCharacteristic> getCharacteristicsExt();
    IRsAxisTuple getTuple(int index);
    int getTuplesCount();
    boolean hasSymmetricDrillMode();
    void setHierarchyState(boolean state);
    void setZeroTupleSuppressionMode(ZeroSuppressionMode mode);
    int size();
}
