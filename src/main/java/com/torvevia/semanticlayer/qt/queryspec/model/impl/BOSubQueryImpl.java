/*
 * Represents a query that serves as the operand of a condition, adding to the base query a
 * correlation type and two sorted, duplicate-free sets of names: correlated axes and aggregation
 * levels. The two sets are final and returned live, so callers fill them through the getters. The
 * copy constructor, which clone uses, copies each set into this instance's own set, so editing one
 * copy's sets does not change the other.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;

import java.util.Set;
import java.util.TreeSet;

/**
 * A query used as the operand of a condition.
 */
public class BOSubQueryImpl extends BOQueryImpl implements BOSubQuery {
    /**
     * Starts as NONE, so a new sub-query counts as uncorrelated until setCorrelationType is
     * called.
     */
    private CorrelationType correlationType = CorrelationType.NONE;
    private final Set<String> correlatedAxis = new TreeSet<String>();
    private final Set<String> aggregationLevel = new TreeSet<String>();

    public BOSubQueryImpl(QuerySpecImpl querySpec) {
        super(querySpec);
    }

    public BOSubQueryImpl(BOSubQueryImpl other) {
        super(other);
        this.correlationType = other.correlationType;
        this.correlatedAxis.addAll(other.correlatedAxis);
        this.aggregationLevel.addAll(other.aggregationLevel);
    }

    @Override
    public CorrelationType getCorrelationType() {
        return correlationType;
    }

    public void setCorrelationType(CorrelationType correlationType) {
        this.correlationType = correlationType;
    }

    @Override
    public Set<String> getCorrelatedAxis() {
        return correlatedAxis;
    }

    @Override
    public Set<String> getAggregationLevel() {
        return aggregationLevel;
    }

    @Override
    public Object clone() {
        return new BOSubQueryImpl(this);
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        Object result = visitor.visit(this);
        // The visitor sees the sub-query itself before the base class passes it on; only the
        // result of that first visit is returned, and any result from the base class is dropped.
        super.accept(visitor);
        return result;
    }
}
