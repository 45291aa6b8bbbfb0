// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.variableprocessor;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variables.IVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;

public interface IProcessorVariable extends IVariable {
    void applySampleValue(boolean arg0);
    boolean checkValue(boolean arg0);
    boolean isInputEnabled();
    boolean isStateVariable();
    boolean setInputString(String input);
    boolean validateInputString(String input);
}
