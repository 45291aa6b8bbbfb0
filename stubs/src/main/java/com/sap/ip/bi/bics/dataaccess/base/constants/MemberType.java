// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public enum MemberType {
    /** NODE: a hierarchy node that holds no posted value of its own; RESULT: the total of the members above it. */
    FORMULA, LITERAL_MEMBER, MEMBER, NODE, RESULT;
    public boolean isNode() {
        return this == NODE;
    }
    public boolean isResult() {
        return this == RESULT;
    }
    /** A member made up by the client, not read from the cube. */
    public boolean isArtificial() {
        return this == LITERAL_MEMBER;
    }
}
