// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import java.util.List;

public interface IRestrictedModifiableList<T> extends IUnmodifiableList<T> {
    IUnmodifiableList<T> unmodifiableList();
}
