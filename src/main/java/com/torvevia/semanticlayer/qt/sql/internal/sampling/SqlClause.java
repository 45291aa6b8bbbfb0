/*
 * Lists the statement clauses that applySampling can be asked to rewrite.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

/**
 * Clauses of a SELECT statement that a sampler may change.
 */
public enum SqlClause {
    SELECT, SAMPLE, ORDERBY, VIEW, VIEWFORSELECTDISTINCT
}
