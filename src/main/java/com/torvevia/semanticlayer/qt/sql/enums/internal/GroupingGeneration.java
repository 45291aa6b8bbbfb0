/*
 * Four ways, including none, to write a query's grouping sets in SQL.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

/**
 * How the grouping sets of a query are generated in SQL.
 */
public enum GroupingGeneration {
    NONE, KEYWORD, UNION, SPLIT
}
