// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public enum MemberType {
    FORMULA, LITERAL_MEMBER, MEMBER;
    public boolean isNode() {
        throw new UnsupportedOperationException("isNode");
    }
    public boolean isResult() {
        throw new UnsupportedOperationException("isResult");
    }
}
