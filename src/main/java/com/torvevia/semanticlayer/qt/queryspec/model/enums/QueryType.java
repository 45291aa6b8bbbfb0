/*
 * Lists the query roles: the main query, a FROM subquery or a complex filter subquery.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Role of a query in the query tree: the main query or a subquery.
 */
public enum QueryType {
    MAIN_QUERY, FROM_SUBQUERY, COMPLEX_FILTER_SUBQUERY
}
