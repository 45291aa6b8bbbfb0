package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An operand that is a subquery.
 */
public interface SubQueryOperand extends Operand {
    public BOSubQuery getSubQuery();
}
