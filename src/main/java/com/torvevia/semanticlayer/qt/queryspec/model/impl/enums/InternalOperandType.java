/*
 * Lists the internal operand kinds, among them null, constants, objects, plain, ALL and ANY
 * subqueries, and aggregate functions.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

/**
 * Internal kinds of operand, finer than OperandType.
 */
public enum InternalOperandType {
    NULL, CONST, VAR, OBJECT, MACRO, DP, QUERY, QUERYALL, QUERYANY, FUNC_SUM, FUNC_MIN, FUNC_MAX, FUNC_AVG, FUNC_COUNT, FUNC_COUNTDISTINCT, FUNC_INOBJECT, XL_NAME, XL_RANGE, HIERARCHICAL_CONST
}
