// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import java.util.*;

public interface IRsDataCell {
    ResultSet.ValueException getBaseValueException();
    IRsCurrencyUnit getCurrencyUnit();
    Date getDate();
    String getFormattedValue();
    long getTimeSpan();
    double getValue();
    String getValueString();
    ValueType getValueType();
}
