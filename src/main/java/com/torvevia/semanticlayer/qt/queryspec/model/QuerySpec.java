/*
 * Top-level query specification: a tree of queries joined by set operators, whose leaves can also
 * be read as a flat list. It also holds the grouping sets, the execution parameters and two
 * grouping flags.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

/**
 * A query specification: the tree of its queries combined by set operators, its grouping sets and its
 * parameters.
 */
public interface QuerySpec {
    /**
     * Gets the root of the query tree.
     * 
     * @return the root of the query tree, <code>null</code> when the specification holds no query.
     */
    public QueryTreeNode getQueriesTree();

    /**
     * Gets the queries of the query tree, from left to right.
     * 
     * @return the queries.
     */
    public List<BOQuery> getQueries();

    public List<GroupingSet> getGroupingSets();

    public QueryParameters getQueryParameters();

    /**
     * This flag and isOneNodePerGroupingSet are read-only here, so they are set outside this
     * interface.
     */
    public boolean isWithoutInitialGroupingSet();

    public boolean isOneNodePerGroupingSet();

    /**
     * Creates a query and adds it to the query tree (as its root when the tree is empty, else in a union
     * with the queries of the tree).
     * 
     * @return the new query
     */
    public BOQuery createBoQuery();
}
