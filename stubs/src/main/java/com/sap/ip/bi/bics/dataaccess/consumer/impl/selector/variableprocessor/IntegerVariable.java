// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.variableprocessor;

public interface IntegerVariable {
    int getValue();
}
