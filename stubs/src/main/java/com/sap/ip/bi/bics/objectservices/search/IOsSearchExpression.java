// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.search;

import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;

/** Compares one attribute of a node with a value. */
public interface IOsSearchExpression {
    enum Operator {
        EQUAL
    }

    void setAttribute(OsAttributeType attribute);

    void setLowValue(String lowValue);

    void setOperator(Operator operator);

    boolean matches(IOsNode node);
}
