package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A condition defined in the universe (a filter), named by its identifier.
 */
public interface PredefinedCondition extends Condition {
}
