// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.variables;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;

public interface IObjectVariable extends IVariable {
    IUnmodifiableList<IObject> getObjects();
}
