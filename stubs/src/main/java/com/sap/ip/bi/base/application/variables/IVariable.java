// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.variables;

import com.sap.ip.bi.base.application.base.ValueType;

public interface IVariable {
    String getInputString();
    String getName();
    int getProcessingPriority();
    String getTechnicalName();
    String getText();
    ValueType getValueType();
    VariableSubType getVariableSubType();
    VariableType getVariableType();
    boolean hasInputString();
    boolean hasVariableSubType();
    boolean isMandatory();
    boolean supportsStringInput();
}
