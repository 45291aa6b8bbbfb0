/*
 * Wraps one condition as a leaf of the condition tree; the leaf has no logical operator and is
 * linked to the condition's query.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;

/**
 * A leaf of the condition tree, holding one condition.
 */
public class ConditionDataNodeImpl extends ConditionTreeNodeImpl implements ConditionDataNode {
    public ConditionDataNodeImpl(final ConditionImpl condition) {
        this.operator = null;
        setNodeData(condition);
        // A null condition leaves the node's query unset.
        if (condition != null) {
            this.query = condition.getRequest();
        }
    }
}
