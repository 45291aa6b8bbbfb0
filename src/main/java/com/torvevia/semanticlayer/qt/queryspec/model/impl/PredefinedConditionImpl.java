/*
 * Condition taken from the universe and named by its filter; it adds no state and sets its type to
 * PREDEFINED only when built for a query.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;

/**
 * A condition defined in the universe, named by the identifier of its filter.
 */
public class PredefinedConditionImpl extends ConditionImpl implements PredefinedCondition {
    public PredefinedConditionImpl(final BOQueryImpl req) {
        super(req);
        setConditionType(ConditionType.PREDEFINED);
    }

    public PredefinedConditionImpl(final ConditionImpl other, final BOQueryImpl req) {
        super(other, req);
    }
}
