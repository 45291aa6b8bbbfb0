/*
 * Lists the kinds of comparison operand, plus a NULL value.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Kinds of operand of a comparison condition.
 */
public enum OperandType {
    NULL, CONSTANT, VARIABLE, OBJECT, SUBQUERY, COMPLEX_SUBQUERY, DATA_PROVIDER, HIERARCHICAL_CONSTANT
}
