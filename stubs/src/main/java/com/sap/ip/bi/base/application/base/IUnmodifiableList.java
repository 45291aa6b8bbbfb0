// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.base;

import java.util.List;

public interface IUnmodifiableList<T> extends List<T> {
    T get(String name);
}
