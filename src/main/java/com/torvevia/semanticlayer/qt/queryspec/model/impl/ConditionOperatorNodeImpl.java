/*
 * Inner node of the condition tree that carries only a logical operator; it sets no condition data
 * and no query itself.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

/**
 * An inner node of the condition tree: a logical operator on its children.
 */
public class ConditionOperatorNodeImpl extends ConditionTreeNodeImpl implements ConditionOperatorNode {
    public ConditionOperatorNodeImpl(final LogicalOperator operator) {
        // The operator is stored exactly as given, including null.
        this.operator = operator;
    }
}
