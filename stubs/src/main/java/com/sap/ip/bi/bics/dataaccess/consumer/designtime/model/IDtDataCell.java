// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;

public interface IDtDataCell {
    DataCell.AggregationMode getAggregationMode();
    ValueType getBaseValueType();
    int getDefaultScalingFactor();
    DataCell.DetailCalculation getDetailCalculation();
    IDtKeyFigure getKeyFigure();
    String getName();
    String getText();
    boolean isBaseValueCurrencyAware();
    boolean isBaseValueUnitAware();
    boolean isCumulated();
}
