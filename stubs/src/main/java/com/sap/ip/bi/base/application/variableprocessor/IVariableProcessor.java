// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.variableprocessor;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;
import java.util.*;

public interface IVariableProcessor {
    boolean applySampleValues(boolean arg0);
    boolean checkValues(boolean arg0);
    String getDisplayString();
    IUnmodifiableList<IDtVariable> getInputVariables();
    List<IProcessorVariable> getVariablesByTechnicalName(String arg0);
    boolean submitVariables();
}
