/*
 * Result codes of aggregate-aware evaluation: NO_ERROR on success, the others naming a bad
 * reference or a failed call.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

/**
 * Outcome of the evaluation of an aggregate-aware expression.
 */
public enum AggregateAwareStatus {
    NO_ERROR, BAD_SELECT_REFERENCE, BAD_WHERE_REFERENCE, BAD_PROMPT_REFERENCE, CROSS_REFERENCE, NESTED_AWARE_CALL, AWARE_CALL_BAD_ARGUMENTS, EVAL_AWARE_CALL_FAILED
}
