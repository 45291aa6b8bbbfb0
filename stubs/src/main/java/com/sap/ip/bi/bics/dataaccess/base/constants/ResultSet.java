// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

/** Constants of result sets. */
public interface ResultSet {
    enum State {
        DATA_AVAILABLE, NO_DATA_AVAILABLE, SIZE_LIMIT_EXCEEDED;

        public String getName() {
            return name();
        }
    }

    enum ValueException {
        NORMAL, ZERO
    }
}
