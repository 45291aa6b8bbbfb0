/*
 * Lists the kinds of leaf condition, including rank, percent rank and subquery.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Kinds of condition of a condition tree leaf.
 */
public enum ConditionType {
    COMPARISON, PREDEFINED, RANK, PERCENTRANK, SUBQUERY
}
