// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor;

import com.sap.ip.bi.base.application.variables.IObjectVariable;

public interface IHierarchyVariable extends IObjectVariable {
    String getCharacteristicName();
}
