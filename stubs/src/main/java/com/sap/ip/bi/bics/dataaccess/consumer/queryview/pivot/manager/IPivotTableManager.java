// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager;

import com.sap.ip.bi.base.application.display.matrix.IMxGridMatrix;

public interface IPivotTableManager {
    void buildVirtualMatrix();
    Object getResultSetState();
    IPivotTableSettings getSettings();
    IMxGridMatrix getVirtualMatrix();
}
