/*
 * Lists the three states a query's cartesian product permission can take.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

/**
 * Whether a query may hold a cartesian product.
 */
public enum CartesianState {
    UNKNOWN, ACCEPTED, REFUSED
}
