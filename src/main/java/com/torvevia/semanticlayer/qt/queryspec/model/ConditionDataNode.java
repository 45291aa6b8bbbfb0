package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A tree node representing a leaf of the condition tree.
 * 
 * ConditionDataNodes represent the {@link Condition} at the leafs of the condition tree and
 * therefore do not have any child nodes.
  */
public interface ConditionDataNode extends ConditionTreeNode{
    /**
     * Gets the {@link Condition} contained in this data node.
     * 
     * @return The {@link Condition} contained in this data node.
     */
    @Override
    public Condition getCondition();
}
