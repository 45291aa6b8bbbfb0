// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.search;

import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;

import java.util.ArrayList;
import java.util.List;

/** Search criteria held in memory; an expression compares the technical name (NAME) or the text (TITLE). */
public class OsSearchCriteria implements IOsSearchCriteria {
    private final List<IOsSearchExpression> expressions = new ArrayList<>();
    private OsNodeTypeLeaf leafType;

    public void setLeafType(OsNodeTypeLeaf leafType) {
        this.leafType = leafType;
    }

    public OsNodeTypeLeaf getLeafType() {
        return leafType;
    }

    public List<IOsSearchExpression> getExpressionList() {
        return expressions;
    }

    public IOsSearchExpression createExpression() {
        return new IOsSearchExpression() {
            private OsAttributeType attribute = OsAttributeType.NAME;
            private String lowValue;

            public void setAttribute(OsAttributeType attribute) {
                this.attribute = attribute;
            }

            public void setLowValue(String lowValue) {
                this.lowValue = lowValue;
            }

            public void setOperator(Operator operator) {
                // EQUAL is the only operator.
            }

            public boolean matches(IOsNode node) {
                String value = attribute == OsAttributeType.TITLE ? node.getText() : node.getTechnicalName();
                return value != null && value.equals(lowValue);
            }
        };
    }
}
