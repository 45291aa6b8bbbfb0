/*
 * Expands predefined conditions that point to query-defined business filters into the condition
 * trees those filters define. addPredefinedFilters walks a query tree down to each query. rewrite
 * then walks each condition tree depth first, swapping a matching leaf for a copy of the filter's
 * first query condition tree and expanding inside that copy. A set of identifiers being expanded
 * on the current path keeps a filter from expanding into itself.
 */
package com.torvevia.semanticlayer.qt.queryrewriting;

import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rewrites the condition trees of queries: a predefined condition on a business filter (a filter defined by
 * a query, not by SQL) is replaced by the conditions of that query.
 */
public class ConditionTreeRewriter {
    private final QueryUniverseImpl queryUniverse;

    public ConditionTreeRewriter(QueryUniverseImpl queryUniverse) {
        this.queryUniverse = queryUniverse;
    }

    /**
     * Rewrites the condition trees of all the queries of a query tree.
     */
    public void addPredefinedFilters(QueryTreeNode queryTree) {
        // A data node carries one query; operator nodes are walked child by child; other node
        // kinds are left alone.
        if (queryTree instanceof QueryDataNodeImpl) {
            BOQueryImpl query = ((QueryDataNodeImpl) queryTree).getBOQuery();
            if (query != null) {
                addPredefinedFiltersToCondition(query.getConditionTree());
            }
        } else if (queryTree instanceof QueryOperatorNodeImpl) {
            QueryOperatorNodeImpl operatorNode = (QueryOperatorNodeImpl) queryTree;
            for (int i = 0; i < operatorNode.getChildCount(); i++) {
                addPredefinedFilters(operatorNode.getChild(i));
            }
        }
    }

    /**
     * Rewrites a condition tree in place.
     */
    public void addPredefinedFiltersToCondition(ConditionTreeNode conditionTree) {
        // Each call starts with an empty set of filters under expansion; the cast requires the
        // implementation class, and a null tree is accepted.
        rewrite((ConditionTreeNodeImpl) conditionTree, new HashSet<String>());
    }

    private void rewrite(ConditionTreeNodeImpl node, Set<String> expandedFilters) {
        if (node == null) {
            return;
        }
        // Replacing a child keeps the list size, so the index loop stays aligned while children
        // are rewritten.
        if (!node.isLeaf()) {
            List<ConditionTreeNode> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                rewrite((ConditionTreeNodeImpl) children.get(i), expandedFilters);
            }
            return;
        }
        Condition condition = node.getCondition();
        if (!(condition instanceof PredefinedCondition)) {
            return;
        }
        String identifier = condition.getItemIdentifier();
        Filter filter = queryUniverse.getBusinessFilterFromIdentifier(identifier);
        // Left as is: unknown identifiers, native filters, filters without a query definition, and
        // a filter already being expanded above this node, as when filter A's definition contains
        // A again.
        if (filter == null || filter.getFilterType() == FilterType.NATIVE || filter.getQueryDefinition() == null
                || filter.getQueryDefinition().length() == 0 || expandedFilters.contains(identifier)) {
            return;
        }
        // The stored definition is parsed every time the filter is met.
        QuerySpecImpl filterSpec = (QuerySpecImpl) QuerySpecAdapter.convertSDKQuerySpecStringToQtQuerySpec(filter.getQueryDefinition());
        // Only the first query's condition tree is used; a definition without one keeps the leaf.
        if (filterSpec.getQueryList().isEmpty() || filterSpec.getQueryList().get(0).getConditionTree() == null) {
            return;
        }
        BOQueryImpl query = node.getQuery();
        // A copy, so the parsed specification's tree is not shared and each occurrence gets its
        // own nodes.
        ConditionTreeNodeImpl replacement = ((ConditionTreeNodeImpl) filterSpec.getQueryList().get(0).getConditionTree()).copy();
        // Ties the copy to the condition part of the query that owns the replaced leaf.
        QuerySpecHelper.attachNodeToRequest(query.getConditionPart(), replacement);
        ConditionTreeNodeImpl parent = node.getParent();
        // A leaf with no parent is the whole tree, so the copy becomes the query's new root.
        if (parent == null) {
            query.getConditionPart().initConditionTree(replacement);
        } else {
            // Takes the leaf's position among its siblings, so the order of conditions is kept.
            parent.setChild(parent.getChildPosition(node), replacement);
            replacement.setParent(parent);
        }
        // The identifier stays in the set only while its own copy is expanded; removing it
        // afterwards lets the same filter expand again in a sibling branch.
        expandedFilters.add(identifier);
        rewrite(replacement, expandedFilters);
        expandedFilters.remove(identifier);
    }
}
