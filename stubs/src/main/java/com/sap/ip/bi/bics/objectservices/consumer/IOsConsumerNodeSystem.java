// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchCriteria;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchExpression;
import com.sap.ip.bi.bics.objectservices.search.OsSearchCriteria;

import java.util.ArrayList;
import java.util.List;

/** The root node of a system in the object service. */
public interface IOsConsumerNodeSystem {
    String getSystemAlias();

    /** The nodes directly below the system, for leaves of the types of the filter (null: all). */
    IOsConsumerNode[] getChildren(OsNodeType[] nodeTypeFilter);

    default IOsSearchCriteria createSearchCriteria() {
        return new OsSearchCriteria();
    }

    /** The nodes of the criteria's leaf type, below the system and their children, that meet every expression. */
    default IOsConsumerSearchResult search(IOsSearchCriteria criteria) {
        List<IOsConsumerNode> found = new ArrayList<>();
        List<IOsConsumerNode> open = new ArrayList<>(java.util.Arrays.asList(getChildren(null)));
        while (!open.isEmpty()) {
            IOsConsumerNode node = open.remove(open.size() - 1);
            boolean matches = criteria.getLeafType() == null || criteria.getLeafType().equals(node.getType());
            for (IOsSearchExpression expression : criteria.getExpressionList())
                matches = matches && expression.matches(node);
            if (matches)
                found.add(node);
            for (Object child : node.getChildren(null))
                open.add((IOsConsumerNode) child);
        }
        IOsConsumerNode[] result = found.toArray(new IOsConsumerNode[0]);
        return () -> result;
    }
}
