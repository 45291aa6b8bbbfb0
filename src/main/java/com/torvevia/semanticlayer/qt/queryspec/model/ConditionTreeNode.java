/*
 * Describes navigation in a condition tree. Each node exposes its parent, its children by index
 * and whether it is a leaf; leaves carry a Condition, and inner nodes combine their children with
 * a LogicalOperator.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

import java.util.List;

/**
 * A node of the condition tree of a query: a logical operator on its children, or a condition at a leaf.
 */
public interface ConditionTreeNode {
    public boolean isLeaf();

    public int getChildCount();

    public ConditionTreeNode getChild( int Index );

    public List<ConditionTreeNode> getChildren();

    public ConditionTreeNode getParent();

    /**
     * Gets the condition of a leaf.
     * 
     * @return The condition, <code>null</code> for an operator node.
     */
    public Condition getCondition();

    /**
     * The operator that joins this node's children.
     */
    public LogicalOperator getLogicalOperator();

    public void setLogicalOperator( LogicalOperator LogOperator );
}
