// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable;

import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;

public interface IDtHierarchyVariable extends IDtObjectVariable {
    IDtCharacteristic getCharacteristic();
}
