/*
 * Splits a query's results into axes, which are objects not found or not aggregated, and measures.
 * The measures are grouped first-fit so that each group holds only mutually compatible measures.
 * With two or more groups, one copy of the query is made per group, keeping the axes and that
 * group's measures; otherwise the query alone is kept. buildCompatibleRequests fills the lists
 * that the getters return, so it must run first.
 */
package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a query whose measures can't be read in one statement: the measures are grouped so that
 * those of one group are compatible with each other (their tables are joined), and each group
 * gives a query holding its measures and the other results of the query (the axes). The queries
 * are joined on the axes.
 */
public class IncompatibleObjectsSplitter {

    private final CompatibilityAnalyzerImpl compatibilityAnalyzer;
    /**
     * Rebuilt on every call to buildCompatibleRequests and handed out as is by getSubReqList.
     */
    private final List<BOQuery> subReqList = new ArrayList<BOQuery>();
    /**
     * Identifiers of the axis results, in result order.
     */
    private final List<String> axeList = new ArrayList<String>();

    public IncompatibleObjectsSplitter(CompatibilityAnalyzerImpl compatibilityAnalyzer, SQLQueryTreeNode queryNode,
            QueryUniverseImpl queryUniverse) {
        this.compatibilityAnalyzer = compatibilityAnalyzer;
    }

    /** Builds the queries of the compatible groups; the query alone when its measures are compatible. */
    public void buildCompatibleRequests(SQLQueryTreeNode node, QueryUniverseImpl queryUniverse) {
        subReqList.clear();
        axeList.clear();
        BOQuery request = node.getRequest();
        List<List<BusinessObject>> groups = new ArrayList<List<BusinessObject>>();
        for (int i = 0; i < request.getResultObjects().size(); i++) {
            String identifier = request.getResultObjects().get(i).getIdentifier();
            BusinessObject object = queryUniverse.safeFindObject(identifier);
            // Objects not found in the universe count as axes, as do objects that isGroup rejects.
            if (object == null || !node.getReferenceAnalyzer().isGroup(object, node.getAwareContext())) {
                axeList.add(identifier);
                continue;
            }
            List<BusinessObject> group = null;
            // First fit: a measure joins the first group where it is compatible with every member,
            // else it starts a new group. For example, if M1 and M2 are compatible and M3 is
            // compatible only with M2, the groups are [M1, M2] and [M3], because M3 fails against
            // M1.
            for (List<BusinessObject> candidate : groups) {
                if (isCompatibleWithAll(object, candidate, node)) {
                    group = candidate;
                    break;
                }
            }
            if (group == null) {
                group = new ArrayList<BusinessObject>();
                groups.add(group);
            }
            group.add(object);
        }
        // Zero or one group needs no split, so the original request is the only sub-request.
        if (groups.size() <= 1) {
            subReqList.add(request);
            return;
        }
        for (List<BusinessObject> group : groups) {
            // Each copy starts with every result; removal runs backwards so that removing index i
            // doesn't shift the indexes still to visit.
            BOQueryImpl subRequest = new BOQueryImpl((BOQueryImpl) request);
            for (int i = subRequest.getResultObjects().size() - 1; i >= 0; i--) {
                String identifier = subRequest.getResultObjects().get(i).getIdentifier();
                // A result stays if it is an axis or a measure of this group; measures of other
                // groups are removed.
                if (!axeList.contains(identifier) && !contains(group, identifier)) {
                    subRequest.removeResultObject(i);
                }
            }
            subReqList.add(subRequest);
        }
    }

    private boolean isCompatibleWithAll(BusinessObject object, List<BusinessObject> group, SQLQueryTreeNode node) {
        for (BusinessObject other : group) {
            if (!compatibilityAnalyzer.areCompatible(object, other, node.getAwareContext())) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(List<BusinessObject> group, String identifier) {
        for (BusinessObject object : group) {
            if (object.getIdentifier().equals(identifier)) {
                return true;
            }
        }
        return false;
    }

    public List<BOQuery> getSubReqList() {
        return subReqList;
    }

    /** @return the identifiers of the results every split query keeps */
    public List<String> getAxeList() {
        return axeList;
    }

    /** @return the operator joining the split queries */
    public RequestOperator getOperator() {
        // JOIN is returned whether or not a split happened.
        return RequestOperator.JOIN;
    }
}
