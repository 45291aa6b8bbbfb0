// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTuple;

import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;

public interface IQvAxis extends IRsAxis {
    Axis COLUMNS = Axis.COLUMNS;
    Axis ROWS = Axis.ROWS;
    Axis getAxisName();
    IUnmodifiableList<IQvCharacteristic> getCharacteristics();
    void setSymmetricDrillMode(boolean mode);
}
