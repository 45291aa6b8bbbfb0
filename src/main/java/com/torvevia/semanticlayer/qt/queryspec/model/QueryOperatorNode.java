/*
 * An inner node of the query tree that applies a QueryOperator to its children. Children are read
 * by index, located by their position, and swapped in place with replaceChild.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;

/**
 * An inner node of the query tree: a set operator that combines the queries of its children.
 */
public interface QueryOperatorNode extends QueryTreeNode {
    public QueryOperator getQueryOperator();

    public void setQueryOperator( QueryOperator Operator );

    public int getChildCount();

    public QueryTreeNode getChild( int Index );

    public int getChildPosition( QueryTreeNode Child );

    public void replaceChild( QueryTreeNode OldChild, QueryTreeNode NewChild );
}
