// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable;

import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponent;

public interface IDtCharacteristicMemberVariable extends IDtVariable {
    IDtVariableCharacteristic getCharacteristic();
    IDtComponent getDefaultValue();
}
