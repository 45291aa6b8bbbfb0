// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.variableprocessor;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import java.util.*;

public interface IVariableProcessor {
    boolean applySampleValues(boolean arg0);
    boolean checkValues(boolean arg0);
    String getDisplayString();
    IUnmodifiableList<IProcessorVariable> getInputVariables();
    List<IProcessorVariable> getVariablesByTechnicalName(String name);
    boolean submitVariables();
}
