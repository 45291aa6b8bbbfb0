package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

import java.util.List;

/**
 * A condition that compares its business item with its operands.
 */
public interface ComparisonCondition extends Condition {
    public ComparisonOperator getComparisonOperator();

    public void setComparisonOperator( ComparisonOperator Operator );

    public List<Operand> getOperands();
}
