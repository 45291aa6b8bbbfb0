/*
 * Names the three clauses, WHERE, HAVING or analytical, that a filter can go to.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

/**
 * Clause a filter is generated in.
 */
public enum ConditionFilterType {
    WHERE, HAVING, ANALYTICAL
}
