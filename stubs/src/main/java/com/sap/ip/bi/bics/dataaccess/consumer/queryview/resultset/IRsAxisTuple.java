// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

public interface IRsAxisTuple {
    IRsAxisTupleElement getElement(int index);
    int size();
}
