// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

/** Constants of data cells (key figure settings). */
public interface DataCell {
    enum AggregationMode {
        NO_AGGREGATION, SUM, MIN, MAX, COUNT, AVERAGE, DEVIATION, VARIANCE
    }

    enum DetailCalculation {
        NONE, HIDE;

        public String getName() {
            return name();
        }
    }

    enum ResultCalculation {
        NONE
    }
}
