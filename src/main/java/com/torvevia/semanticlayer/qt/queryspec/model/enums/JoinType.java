/*
 * Lists the join kinds between query plan nodes: none or inner.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Joins between the nodes of a query plan.
 */
public enum JoinType {
    NONE, INNER
}
