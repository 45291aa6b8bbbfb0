/*
 * Lists the logical operators of inner condition nodes; BOReqConditionPart inserts a comparison
 * leaf for NULL.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Logical operators of the inner nodes of a condition tree.
 */
public enum LogicalOperator {
    NULL, AND, OR
}
