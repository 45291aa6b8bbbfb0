// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection;

public interface IDtRange extends IDtInterval {
    Object getOperator();
    Object getSign();
}
