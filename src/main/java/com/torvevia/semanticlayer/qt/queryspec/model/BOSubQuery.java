/*
 * Extends a query with what it needs to serve as a condition operand: a correlation kind, plus
 * sets of the object identifiers it correlates on and aggregates on.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;

import java.util.Set;

/**
 * A query used as the operand of a condition of another query, with how it is correlated with that query.
 */
public interface BOSubQuery extends BOQuery {
    /**
     * How the subquery's rows relate to the outer query's rows, as one of the CorrelationType
     * values.
     */
    public CorrelationType getCorrelationType();

    /** @return the identifiers of the objects the subquery is correlated on */
    public Set<String> getCorrelatedAxis();

    /** @return the identifiers of the objects the subquery aggregates on */
    public Set<String> getAggregationLevel();
}
