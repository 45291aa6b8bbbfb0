package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;

/**
 * A query used as the operand of a condition.
 */
public class BOSubQueryImpl extends BOQueryImpl implements BOSubQuery {
    public BOSubQueryImpl(QuerySpecImpl querySpec) {
        super(querySpec);
    }

    public BOSubQueryImpl(BOSubQueryImpl other) {
        super(other);
    }

    @Override
    public Object clone() {
        return new BOSubQueryImpl(this);
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        Object o = visitor.visit(this);
        super.accept(visitor);
        return o;
    }
}
