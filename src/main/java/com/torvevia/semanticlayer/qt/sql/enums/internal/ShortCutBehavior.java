/*
 * Three ways the join shortcuts of a data foundation can be applied.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

/**
 * How the join shortcuts of a data foundation are applied.
 */
public enum ShortCutBehavior {
    GLOBAL, SUCCESSIVE, SHORTEST_PATH
}
