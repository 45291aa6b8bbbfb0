/*
 * Lists the categories of a query expression; NONE is the only value.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Categories of a query expression.
 */
public enum Category {
    NONE
}
