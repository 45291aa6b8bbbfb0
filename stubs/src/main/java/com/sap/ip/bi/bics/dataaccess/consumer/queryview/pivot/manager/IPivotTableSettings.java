// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager;

public interface IPivotTableSettings {
    void setConverterMatrixFactory(Object converterMatrixFactory);
    void setHasScalingFactors(boolean hasScalingFactors);
    void setIsComputeColWidthsEnabled(boolean enabled);
    void setIsRowColumnMergeEnabled(boolean enabled);
}
