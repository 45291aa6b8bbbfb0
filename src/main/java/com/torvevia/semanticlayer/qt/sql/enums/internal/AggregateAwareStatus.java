package com.torvevia.semanticlayer.qt.sql.enums.internal;

/**
 * Outcome of the evaluation of an aggregate-aware expression.
 */
public enum AggregateAwareStatus {
    NO_ERROR, EVAL_AWARE_CALL_FAILED
}
