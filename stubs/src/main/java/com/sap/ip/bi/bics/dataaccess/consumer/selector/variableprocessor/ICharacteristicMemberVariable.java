// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor;

import com.sap.ip.bi.base.application.variables.IVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;

public interface ICharacteristicMemberVariable extends IVariable {
    ICharacteristic getCharacteristic();
    IComponent getSelection();
}
