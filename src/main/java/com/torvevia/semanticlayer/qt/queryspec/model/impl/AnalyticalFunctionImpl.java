package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;

/**
 * The ranking function of a rank condition, with the alias of its column in the generated SQL.
 */
public class AnalyticalFunctionImpl implements AnalyticalFunction, IVisitable {
    private String alias = "";

    public AnalyticalFunctionImpl() {
    }

    public AnalyticalFunctionImpl(AnalyticalFunctionImpl other) {
        this.alias = other.alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        return visitor.visit(this);
    }
}
