package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

import java.util.List;

/**
 * Operator neodes of the condition tree.
 * 
 * The inner nodes of the condition tree represent non-aggregate conditions that can be logically
 * conbined by AND, OR and NOT operators. They are logical operators ANd and OR on their child nodes.
 */
public interface ConditionOperatorNode extends ConditionTreeNode {
    /**
     * Gets the number of children of this node.
     * 
     * @return The number of children of this node.
     */
    @Override
    public int getChildCount();
    
    /**
     * Gets the child node at position <code>Index</code>.
     * 
     * @param Index index of the child node to get. Must be valid, that is
     *         <code>0 <= Index < getChildCount()</code>
     *         
     * @return The child of this node at position <code>Index</code>.
     */
    @Override
    public ConditionTreeNode getChild( int Index );    
    
    /**
     * Gets the logical operator of this condition tree node.
     * 
     * @return The logical operator of this condition tree node.
     * 
     */
    @Override
    public LogicalOperator getLogicalOperator();
    
    /**
     * Sets the logical operator of this condition tree node.
     * 
     * @param LogOperator The logical operator to set for this condition tree node.
     */
    @Override
    public void setLogicalOperator( LogicalOperator LogOperator );
    
    /**
     * Gets the children of this node.
     * 
     * @return The children of this node.
     * 
     */
    @Override
    public List<ConditionTreeNode> getChildren();
}
