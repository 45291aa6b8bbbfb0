// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.search;

import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;

import java.util.List;

/** What a search looks for: nodes of one leaf type that meet all expressions of the list. */
public interface IOsSearchCriteria {
    void setLeafType(OsNodeTypeLeaf leafType);

    OsNodeTypeLeaf getLeafType();

    IOsSearchExpression createExpression();

    List<IOsSearchExpression> getExpressionList();
}
