package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A query used as the operand of a condition of another query.
 */
public interface BOSubQuery extends BOQuery {
}
