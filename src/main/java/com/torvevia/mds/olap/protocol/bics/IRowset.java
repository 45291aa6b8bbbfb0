/*
 * Interface of a BICS result set. It keeps the query view and statement that produced it, the
 * characteristics and measures on its axes, and its axis sizes and cell total. Row tuples and data
 * cells can be read whole or by a range, and the UUID can be changed with setUUID.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.Iterator;
import java.util.List;

/**
 * The result of a BICS statement run on a query view: its row tuples and cells, cached by the client under a UUID.
 */
public interface IRowset
{
    IQueryView getQueryView();

    BICSStatement.Statement getStatement();

    List<IQvCharacteristic> getCharacteristics();

    IQvCharacteristic getMeasuresStructure();

    List<BICSStatement.ResultMeasure> getMeasures();

    int getColumnsAxisSize();

    int getRowsAxisSize();

    /**
     * The cell total is a long because it can exceed what an int holds.
     */
    long getTotalNumberOfCells();

    String getAxisName(int axisIndex);

    Iterator<? extends IRsAxisTupleElement> getElements();

    Iterator<? extends IRsAxisTupleElement> getElements(int firstRow, int lastRow);

    Iterator<? extends IRsDataCell> getCells();

    /**
     * The column bounds come before the row bounds, unlike the row-only overload above.
     */
    Iterator<? extends IRsDataCell> getCells(int firstColumn, int firstRow, int lastColumn, int lastRow);

    void setUUID(String newUUID);

    String getUUID();
}
