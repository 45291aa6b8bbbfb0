/*
 * Lists the sort directions, ascending or descending.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Sort directions of a sort object.
 */
public enum SortType {
    ASCENDING, DESCENDING
}
