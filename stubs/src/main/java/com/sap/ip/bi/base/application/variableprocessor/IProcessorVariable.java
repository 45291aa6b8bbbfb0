// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.variableprocessor;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variables.VariableType;

public interface IProcessorVariable {
    void applySampleValue(boolean arg0);
    boolean checkValue(boolean arg0);
    String getInputString();
    String getName();
    int getProcessingPriority();
    String getTechnicalName();
    ValueType getValueType();
    boolean getVariableSubType();
    VariableType getVariableType();
    boolean hasInputString();
    boolean hasVariableSubType();
    boolean isInputEnabled();
    boolean isMandatory();
    boolean isStateVariable();
    boolean setInputString(String arg0);
    boolean supportsStringInput();
    boolean validateInputString(String arg0);
}
