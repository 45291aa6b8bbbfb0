/*
 * Holds the identifier of the one calculated member in a set expression; everything else comes
 * from the set expression base.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;

/**
 * A set that holds one calculated member.
 */
public class CalculatedMemberSetExpressionImpl extends SetExpressionImpl implements CalculatedMemberSetExpression {
    /**
     * Null until set, so callers must handle null for a set that was never given a member.
     */
    private String calculatedMemberIdentifier = null;

    @Override
    public String getCalculatedMemberIdentifier() {
        return calculatedMemberIdentifier;
    }

    @Override
    public void setCalculatedMemberIdentifier(String calculatedMemberIdentifier) {
        this.calculatedMemberIdentifier = calculatedMemberIdentifier;
    }
}
