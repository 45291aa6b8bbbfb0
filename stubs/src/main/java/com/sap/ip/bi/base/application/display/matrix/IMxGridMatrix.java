// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.display.matrix;

public interface IMxGridMatrix {
    IMxGridCell getCell(int arg0, int arg1);
    int getColumnCount();
    int getRowCount();
    void initMatrix();
}
