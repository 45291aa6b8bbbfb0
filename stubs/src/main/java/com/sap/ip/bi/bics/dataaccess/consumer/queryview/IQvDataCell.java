// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;

public interface IQvDataCell {
    DataCell.AggregationMode getAggregationMode();
    ValueType getBaseValueType();
    DataCell.DetailCalculation getDetailCalculation();
    IMdKeyfigure getKeyfigure();
    String getName();
    int getScalingFactor();
    IQvStructureMember getStructureMember(int index);
    /** The member of the given structure that this data cell belongs to. */
    IQvStructureMember getStructureMember(IQvStructure structure);
    String getText();
    boolean isBaseValueCurrencyAware();
    boolean isBaseValueUnitAware();
    boolean isCumulated();
    void setCumulation(boolean cumulation);
    void setDetailCalculation(DataCell.DetailCalculation calculation);
    void setResultCalculation(DataCell.ResultCalculation calculation);
    boolean supportsBaseValueCurrencyUnitAwareness();
}
