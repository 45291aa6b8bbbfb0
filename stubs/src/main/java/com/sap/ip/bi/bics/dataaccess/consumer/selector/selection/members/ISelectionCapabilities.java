// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

public interface ISelectionCapabilities {
    boolean supportsInterval();
    boolean supportsMultipleComponents();
    boolean supportsNodeSelection();
    boolean supportsPattern();
    boolean supportsRange();
    boolean supportsSingleMember();
}
