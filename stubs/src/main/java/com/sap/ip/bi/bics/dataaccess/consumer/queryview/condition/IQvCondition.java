// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition;

public interface IQvCondition {
    void setActive(boolean active);
}
