/*
 * Common base of the query tree nodes; the parent is typed as an operator node, because only
 * operator nodes have children.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A node of the query tree: a query (data node) or a set operator on queries (operator node).
 */
public interface QueryTreeNode {
    public void setParent( QueryOperatorNode Parent );

    public QueryOperatorNode getParent();

    public boolean isRoot();

    public boolean isLeaf();
}
