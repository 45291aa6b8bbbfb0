/*
 * Holds the BOSubQuery that a comparison uses as an operand, with a factory that creates it.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An operand that is a subquery.
 */
public interface SubQueryOperand extends Operand {
    public BOSubQuery getSubQuery();

    /**
     * Creates the subquery of this operand, in the query specification of the query that holds the
     * condition.
     * 
     * @return the new subquery
     */
    public BOSubQuery createSubQuery();
}
