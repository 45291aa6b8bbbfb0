/*
 * Adds a comparison operator and an ordered list of operands to a leaf condition. The operands
 * list grows through factory methods that append constant or subquery operands.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

import java.util.List;

/**
 * A condition that compares its business item with its operands.
 */
public interface ComparisonCondition extends Condition {
    public ComparisonOperator getComparisonOperator();

    public void setComparisonOperator( ComparisonOperator Operator );

    /**
     * Operands come in the order they were added, and the add methods below append to this list.
     */
    public List<Operand> getOperands();

    /**
     * Adds an operand of constant values at the end of the operands.
     * 
     * @return the new operand
     */
    public ConstantOperand addConstantOperand();

    /**
     * Adds a subquery operand at the end of the operands; its subquery is made with
     * {@link SubQueryOperand#createSubQuery()}.
     * 
     * @return the new operand
     */
    public SubQueryOperand addSubQueryOperand();
}
