/*
 * A comparison condition that also exposes the ranking function it applies.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A condition that keeps the top or bottom ranks of its business item.
 */
public interface RankCondition extends ComparisonCondition {
    public AnalyticalFunction getAnalyticalFunction();
}
