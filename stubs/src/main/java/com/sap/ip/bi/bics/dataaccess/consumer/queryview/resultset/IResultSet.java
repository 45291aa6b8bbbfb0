// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;

public interface IResultSet {
    IQvAxis getColumnsAxis();
    IRsDataCell getDataCell(int column, int row);
    IQueryView getQueryView();
    long getResultSetSize();
    IQvAxis getRowsAxis();
    ResultSet.State getState();
}
