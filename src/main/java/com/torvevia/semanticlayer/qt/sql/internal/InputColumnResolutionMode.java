package com.torvevia.semanticlayer.qt.sql.internal;

/**
 * How the input column of a parameterized table gets its values in a query.
 */
public enum InputColumnResolutionMode {
    /** A condition of the query already filters the column. */
    RESOLVED_BY_QUERY_FILTER,
    /** The generator adds a condition with the values (or the prompt) of the column. */
    TO_BE_RESOLVED_BY_FILTER,
    /** The generator added that condition. */
    RESOLVED_BY_ADDED_FILTER
}
