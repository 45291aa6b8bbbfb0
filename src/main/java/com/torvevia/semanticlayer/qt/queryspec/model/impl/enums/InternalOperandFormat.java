/*
 * Two value formats for an operand: unknown, or a percentage.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

/**
 * Formats of an operand value.
 */
public enum InternalOperandFormat {
    UNKNOWN, PERCENT
}
