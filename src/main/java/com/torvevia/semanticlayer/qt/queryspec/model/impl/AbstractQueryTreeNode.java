/*
 * Base class for the nodes of a set-operator query tree, where inner nodes combine their children
 * with a QueryOperator. A node counts as the root exactly when it has no parent. Subclasses must
 * supply visiting, validity checks, copying, data lookup, unary-node pruning and right-most-leaf
 * search. Hierarchize parameters are created lazily and shared by the getter and the setter.
 * `createOperatorOn` puts an existing node under a new operator node, and `canCombineOperators`
 * decides whether two operators can be merged.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;

import java.util.ArrayList;

public abstract class AbstractQueryTreeNode implements QueryTreeNode, Child<QueryOperatorNodeImpl>
{
	/**
	 * A null value marks this node as the root, which `isRoot` tests; only `setParent` changes it.
	 */
	protected QueryOperatorNode parent = null;
	
	/**
	 * Plain holder whose fields stay at their defaults (false and null lists) until
	 * `setSQLHierarchizeParameters` fills them.
	 */
	public class SQLHierarchizeParameters
    {
        public boolean bFlattened;
        public ArrayList<String> hierarchyIDs;
        public ArrayList<Integer> minLevels;
        public ArrayList<Integer> maxLevels;
        public ArrayList<Integer> startPositions;

        SQLHierarchizeParameters() {}
    }
    protected SQLHierarchizeParameters sqlHierarchizeParams = null;
    /**
     * Creates an empty holder on first use, so callers never receive null, though its lists may
     * still be null.
     */
    public SQLHierarchizeParameters getSQLHierarchizeParameters()
    {
        if (sqlHierarchizeParams == null ){
            sqlHierarchizeParams = new SQLHierarchizeParameters();
        }
        return sqlHierarchizeParams;
    }
    /**
     * Ensures the holder exists, then replaces all five fields; the lists are stored by reference,
     * so later changes the caller makes to them show through the holder.
     */
    public void setSQLHierarchizeParameters(boolean flattened, ArrayList<String> hierarchyIDs, ArrayList<Integer> minLevels, ArrayList<Integer> maxLevels, ArrayList<Integer> startPositions)
    {
        if (sqlHierarchizeParams == null ){
            sqlHierarchizeParams = new SQLHierarchizeParameters();
        }
        
        if ( sqlHierarchizeParams != null ) {
            sqlHierarchizeParams.bFlattened = flattened;
            sqlHierarchizeParams.hierarchyIDs = hierarchyIDs;
            sqlHierarchizeParams.minLevels = minLevels;
            sqlHierarchizeParams.maxLevels = maxLevels;
            sqlHierarchizeParams.startPositions = startPositions;
        }
    }
	
	//helpers
	// only equal INTERSECT or UNION operators can be merged
	protected boolean canCombineOperators(QueryOperator Op1, QueryOperator Op2)
	{
	    // Different operators never merge; for example, UNION against UNION_ALL gives false.
	    if ( Op1 != Op2 )
	    {
	        return false;
	    }
	    
	    // Only INTERSECT and UNION pass; for example, MINUS against MINUS still gives false.
	    switch ( Op1 )
	    {
	    case INTERSECT:
	    case UNION:
	        return true;
	        
	    default:
	        return false;
	    }
	}

	//implement QueryTreeNode
	public abstract Object accept(final BOQueryVisitor visitor); 
	public abstract boolean isValid();
	
	//implements Child<QueryOperatorNodeImpl>
	@Override
	public void      setParent(QueryOperatorNode Parent) { parent = Parent; }
	@Override
	public QueryOperatorNode getParent()                 { return parent; }
	@Override
	public boolean   isRoot()                            { return null == parent; }
	
	@Override
	public abstract boolean                  isLeaf();
	public abstract void                     erase();
	public abstract AbstractQueryTreeNode    copy();
	public abstract QueryDataNodeImpl        findNodeWithData(Object ReferenceData);
	public abstract AbstractQueryTreeNode    removeUnaryNodes();
	public abstract AbstractQueryTreeNode    rightMostLeaf();
	
	/**
	 * The given node becomes the only child, so the result is a unary operator node until more
	 * children are added.
	 */
	public static QueryOperatorNodeImpl  createOperatorOn(AbstractQueryTreeNode child, QueryOperator operator)
	{
	    // The new operator node starts with the given child as its only child.
	    QueryOperatorNodeImpl retVal = new QueryOperatorNodeImpl(operator);
	        
        retVal.addChild(child);
        
        return retVal;
	}
	
}
