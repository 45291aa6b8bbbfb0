/*
 * Selects the hierarchy members down to a maximum level ordinal.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * The set of the members down to a level ordinal.
 */
public interface DepthSetExpression extends SetExpression {
    public int getMaxLevelOrdinal();
}
