// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import java.util.*;

public interface IRsDataCell {
    ResultSet.ValueException getBaseValueException();
    IRsCurrencyUnit getCurrencyUnit();
    /** The query view's data cell (key figure) of this result cell. */
    IQvDataCell getDataCell();
    Date getDate();
    String getFormattedValue();
    long getTimeSpan();
    double getValue();
    String getValueString();
    ValueType getValueType();
}
