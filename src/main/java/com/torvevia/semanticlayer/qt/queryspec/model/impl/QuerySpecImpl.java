/*
 * Owns the tree of queries for one query specification, along with its parameters, grouping sets
 * and flags. createBoQuery grows the tree: the first query becomes the root, and each later one is
 * added to a UNION operator node built on the current root. getQueryList and getQueries flatten
 * the tree's leaves from left to right, and getReqOperator maps the operator of a query's parent
 * node onto a request operator. Visiting reaches the spec first, then the whole tree.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * The query specification that the query generators work on: the tree of its queries, its grouping sets
 * and its parameters.
 */
public class QuerySpecImpl implements QuerySpec, IVisitable {
    /**
     * Null while the spec has no queries; every reader checks for that.
     */
    private AbstractQueryTreeNode queryTree = null;
    private final QueryParametersImpl queryParameters = new QueryParametersImpl();
    private final List<GroupingSet> groupingSets = new ArrayList<GroupingSet>();
    private boolean queryLOV = false;
    private String customDataSourceScript = null;
    private boolean withoutInitialGroupingSet = false;
    private boolean oneNodePerGroupingSet = false;

    @Override
    public QueryTreeNode getQueriesTree() {
        return queryTree;
    }

    /**
     * Replaces the query tree.
     * 
     * @param root the new root, <code>null</code> for an empty tree.
     */
    public void initQueryTree(AbstractQueryTreeNode root) {
        // Clearing the root's parent makes it a true root, even if it came from inside another
        // tree.
        this.queryTree = root;
        if (root != null) {
            // The cast selects which setParent overload receives the null.
            root.setParent((QueryOperatorNodeImpl) null);
        }
    }

    @Override
    public List<BOQuery> getQueries() {
        // Returns a new list on each call, so callers may change it without touching the tree.
        return new ArrayList<BOQuery>(getQueryList());
    }

    /**
     * Gets the queries at the leaves of the query tree, from left to right.
     */
    public List<BOQueryImpl> getQueryList() {
        List<BOQueryImpl> queries = new ArrayList<BOQueryImpl>();
        collectQueries(queryTree, queries);
        return queries;
    }

    private static void collectQueries(AbstractQueryTreeNode node, List<BOQueryImpl> queries) {
        // Data nodes without a query add nothing, and null or other node types end that branch.
        if (node instanceof QueryDataNodeImpl) {
            BOQueryImpl query = ((QueryDataNodeImpl) node).getBOQuery();
            if (query != null) {
                queries.add(query);
            }
        } else if (node instanceof QueryOperatorNodeImpl) {
            QueryOperatorNodeImpl operatorNode = (QueryOperatorNodeImpl) node;
            // Children are walked in order, so UNION(Q1, INTERSECT(Q2, Q3)) yields Q1, Q2, Q3.
            for (int i = 0; i < operatorNode.getChildCount(); i++) {
                collectQueries(operatorNode.getChild(i), queries);
            }
        }
    }

    /**
     * Gets the set operator that combines the given query with the other queries of the tree.
     * 
     * @return the operator of the parent node of the query, {@link RequestOperator#NULL} for a query
     *         alone.
     */
    public RequestOperator getReqOperator(BOQueryImpl query) {
        // A query that is not in this tree, or an empty tree, gives NULL, the same as a root query
        // with no parent.
        QueryDataNodeImpl node = queryTree == null ? null : queryTree.findNodeWithData(query);
        if (node == null || node.getParent() == null) {
            return RequestOperator.NULL;
        }
        QueryOperator operator = node.getParent().getQueryOperator();
        if (operator == null) {
            return RequestOperator.NULL;
        }
        switch (operator) {
        // INTERSECT is the one name mapped by hand. Every other operator is looked up by its own
        // name, so a QueryOperator with no RequestOperator of that name makes valueOf throw
        // IllegalArgumentException.
        case INTERSECT:
            return RequestOperator.INTERSECTION;
        default:
            return RequestOperator.valueOf(operator.name());
        }
    }

    @Override
    public BOQueryImpl createBoQuery() {
        // The new query is bound to this spec before it enters the tree.
        BOQueryImpl query = new BOQueryImpl(this);
        QueryDataNodeImpl node = new QueryDataNodeImpl(query);
        if (queryTree == null) {
            initQueryTree(node);
        } else {
            QueryOperatorNodeImpl union = AbstractQueryTreeNode.createOperatorOn(queryTree, QueryOperator.UNION);
            union.addChild(node);
            // The UNION node becomes the new root, so a query added later is combined with this
            // whole tree.
            initQueryTree(union);
        }
        return query;
    }

    @Override
    public List<GroupingSet> getGroupingSets() {
        return groupingSets;
    }

    @Override
    public QueryParametersImpl getQueryParameters() {
        return queryParameters;
    }

    public boolean isLOVQuery() {
        return queryLOV;
    }

    public void setQueryLOV(boolean queryLOV) {
        this.queryLOV = queryLOV;
    }

    public boolean hasCustomDataSourceScript() {
        // An empty script counts as none, so only a non-null, non-empty script returns true.
        return customDataSourceScript != null && customDataSourceScript.length() > 0;
    }

    public String getCustomDataSourceScript() {
        return customDataSourceScript;
    }

    public void setCustomDataSourceScript(String script) {
        this.customDataSourceScript = script;
    }

    @Override
    public boolean isWithoutInitialGroupingSet() {
        return withoutInitialGroupingSet;
    }

    public void setWithoutInitialGroupingSet(boolean withoutInitialGroupingSet) {
        this.withoutInitialGroupingSet = withoutInitialGroupingSet;
    }

    @Override
    public boolean isOneNodePerGroupingSet() {
        return oneNodePerGroupingSet;
    }

    public void setOneNodePerGroupingSet(boolean oneNodePerGroupingSet) {
        this.oneNodePerGroupingSet = oneNodePerGroupingSet;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        // Only the result of visiting the spec itself is returned; the tree's visit results are
        // dropped.
        Object result = visitor.visit(this);
        if (queryTree != null) {
            queryTree.accept(visitor);
        }
        return result;
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for an empty tree instead of throwing.
        return String.valueOf(queryTree);
    }
}
