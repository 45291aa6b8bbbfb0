/*
 * Lists the search types that SQLString reads to set its case, space and constant handling.
 */
package com.torvevia.semanticlayer.qt.tools.sql;

/**
 * How a search in SQL text treats case, spaces and constants.
 */
public enum StringSearchType {
    STRICT, CASE_INSENSITIVE, SKIP_SPACES, NO_SKIP_CONST, STRICT_NO_CONST
}
