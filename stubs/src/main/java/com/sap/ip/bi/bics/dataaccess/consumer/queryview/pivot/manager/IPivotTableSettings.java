// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager;

public interface IPivotTableSettings {
    void setConverterMatrixFactory(Object arg0);
    void setHasScalingFactors(boolean arg0);
    void setIsComputeColWidthsEnabled(boolean arg0);
    void setIsRowColumnMergeEnabled(boolean arg0);
}
