/*
 * Lists the comparison operators: scalar, range, list, pattern, null, existence and set tests,
 * plus NULL.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Operators of a comparison condition.
 */
public enum ComparisonOperator {
    NULL, EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, BETWEEN, NOT_BETWEEN, IN_LIST, NOT_IN_LIST, LIKE, NOT_LIKE, IS_NULL, NOT_IS_NULL, EXISTS, BOTH, EXCEPT
}
