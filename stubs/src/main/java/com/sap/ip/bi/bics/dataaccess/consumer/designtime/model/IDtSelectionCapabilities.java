// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

public interface IDtSelectionCapabilities {
    boolean supportsInterval();
    boolean supportsMultipleComponents();
    boolean supportsNodeSelection();
    boolean supportsRange();
    boolean supportsSingleMember();
}
