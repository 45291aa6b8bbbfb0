/*
 * Lists the ways a filter subquery can correlate with its query, including NONE.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * How a filter subquery is correlated with its query.
 */
public enum CorrelationType {
    NONE, ALL, ANY, FOREACH
}
