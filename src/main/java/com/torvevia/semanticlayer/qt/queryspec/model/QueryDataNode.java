/*
 * A leaf of the query tree, which carries one BOQuery.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A leaf of the query tree: it holds one query.
 */
public interface QueryDataNode extends QueryTreeNode {
    public BOQuery getBOQuery();
}
