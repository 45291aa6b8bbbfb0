// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public interface Hierarchy {
    /** Whether a drilled node shows its children. */
    enum DrillState { EXPANDED, COLLAPSED }
}
