// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;

public enum Axis {
    COLUMNS, FREE, ROWS;
    public String getAxisText() {
        return name();
    }
    public IUnmodifiableList<IDtCharacteristic> getCharacteristics() {
        throw new UnsupportedOperationException("getCharacteristics");
    }
}
