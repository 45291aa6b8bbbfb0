package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * The ranking function of a rank condition: its type, the ranked object, the objects it ranks by and its size.
 */
public interface AnalyticalFunction {
}
