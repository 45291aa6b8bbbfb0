/*
 * Adds a sort direction to a query object, whose identifier names what the result is sorted on.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

/**
 * An object the result of the query is sorted on.
 */
public interface SortObject extends QueryObject {
    public SortType getSortType();

    public void setSortType( SortType Type );
}
