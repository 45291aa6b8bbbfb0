// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.message;

public interface MessageEnumeration {
    boolean hasMoreElements();
    Object nextElement();

    boolean isEmpty();
}
