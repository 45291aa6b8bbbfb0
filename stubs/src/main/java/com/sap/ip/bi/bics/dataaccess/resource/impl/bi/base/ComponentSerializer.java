// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.resource.impl.bi.base;

public class ComponentSerializer {
    public String[] deserialize(String arg0) {
        throw new UnsupportedOperationException("deserialize");
    }
}
