/*
 * A comparison condition that also carries an analytical function and has the type RANK. Copies
 * make a new analytical function through its copy constructor, and visiting runs the comparison
 * walk before the function.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;

/**
 * A condition that keeps the top or bottom ranks of its business item.
 */
public class RankConditionImpl extends ComparisonConditionImpl implements RankCondition {
    private AnalyticalFunctionImpl analyticalFunction = new AnalyticalFunctionImpl();

    public RankConditionImpl(final BOQueryImpl req) {
        super(req);
        // Runs after the comparison constructor has set COMPARISON, and replaces it.
        setConditionType(ConditionType.RANK);
    }

    public RankConditionImpl(final ConditionImpl other, final BOQueryImpl req) {
        super(other, req);
        // Copying from a condition that is not a rank keeps the new default function.
        if (other instanceof RankConditionImpl) {
            this.analyticalFunction = new AnalyticalFunctionImpl(((RankConditionImpl) other).analyticalFunction);
        }
    }

    public RankConditionImpl(final RankConditionImpl other) {
        // Copies into the same query as the source condition.
        this(other, other.getRequest());
    }

    @Override
    public AnalyticalFunctionImpl getAnalyticalFunction() {
        return analyticalFunction;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        Object result = super.accept(visitor);
        analyticalFunction.accept(visitor);
        return result;
    }
}
