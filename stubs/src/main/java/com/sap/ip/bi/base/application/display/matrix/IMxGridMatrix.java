// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.display.matrix;

public interface IMxGridMatrix {
    IMxGridCell getCell(int column, int row);
    int getColumnCount();
    int getRowCount();
    void initMatrix();
}
