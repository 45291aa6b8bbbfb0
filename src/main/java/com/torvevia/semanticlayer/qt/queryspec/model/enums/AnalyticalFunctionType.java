/*
 * Lists the ranking kinds: top or bottom, by count or by percentage.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Ranking functions of a rank condition.
 */
public enum AnalyticalFunctionType {
    TOP, BOTTOM, TOP_PERCENT, BOTTOM_PERCENT
}
