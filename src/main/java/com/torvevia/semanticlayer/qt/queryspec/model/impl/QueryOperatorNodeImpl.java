package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>The <tt>QueryOperatorNodeImpl</tt> class implements all
 * {@link QueryOperatorNode} methods.
 * 
 * <p>For exceptions thrown by this class, see
 * {@link AbstractQueryTreeNode}
 *
 * @see QueryOperatorNode
 */
public class QueryOperatorNodeImpl extends AbstractQueryTreeNode
implements QueryOperatorNode {

	/**
	 * The children of the node if not a leaf.
	 */
	protected List<AbstractQueryTreeNode> children 
	= new ArrayList<AbstractQueryTreeNode>();
    
	/**
	 * The operator associated with the node (for an operator node).
	 */
	protected QueryOperator operator = null;
	
	/**
	 * The operators utilities
	 */
	protected OperatorSupport<AbstractQueryTreeNode> support 
	= new OperatorSupport<AbstractQueryTreeNode>(children, this);
    
    //##############################
    // Constructors
    //##############################

		
	/**
	 * Public constructor (for convenience only). Does nothing else.
	 */
	public QueryOperatorNodeImpl() {
		// children is declared before support, so the list already exists when support is built
		// around it. This node and support share that same list.
		super();
	}
	
	/**
	 * Public constructor that sets the operator.
	 * @param operator The operator to be stored in the node.
	 */
	public QueryOperatorNodeImpl(final QueryOperator operator) {
		super();
		this.operator = operator;
	}

	//##############
	// Getter/Setter
	//##############
	@Override
	public QueryOperator getQueryOperator() {
		return operator;
	}

	@Override
	public void setQueryOperator(QueryOperator operator) {
		this.operator = operator;
	}
    
	@Override
	public boolean isValid() {
		boolean retVal = true;
		// Any child that is not a data node is treated as an operator node. A null child makes the
		// whole tree invalid, while an operator node with no children is valid.
		for (AbstractQueryTreeNode child : support.children) {
			if (child == null) {
				retVal = false;
				break;
			}
			else if (child instanceof QueryDataNodeImpl) {	
				if (!((QueryDataNodeImpl)child).isValid()) {
					retVal = false;
					break;				
				}
			}
			else {
				if (!((QueryOperatorNodeImpl)child).isValid()) {
					retVal = false;
					break;										
				}
			}
		}
		return retVal;
	}        
	
	@Override
	public void setParent(QueryOperatorNodeImpl parent) {
		this.parent = parent;
	}

	/**
	 * Erase all the tree's nodes data
	 */
	@Override
	public void erase() {
		// Only data nodes drop their queries; the tree shape and the operators remain.
		for (AbstractQueryTreeNode child : children) {
			child.erase();
		}
	}
	
	/**
	 * Returns a deep copy of the tree
	 * @see AbstractQueryTreeNode#copy()
	 */
	@Override
	public QueryOperatorNodeImpl copy() {
		QueryOperatorNodeImpl retVal = null;
		// Children are copied recursively and attached through addChild, so the copy shares no
		// nodes with this tree.
		retVal = new QueryOperatorNodeImpl(operator);
		for (AbstractQueryTreeNode child : children) {
			retVal.addChild(child.copy());
		}
		return retVal;
	}

	/**
	 * Finds the first data node below this node whose data is the given object.
	 *  
	 * @param data The data to search for.
	 * @return The matching node, or <tt>null</tt> if none
	 * @see AbstractQueryTreeNode#findNodeWithData(Object)
	 */
	@Override
	public QueryDataNodeImpl findNodeWithData(Object data) {
		QueryDataNodeImpl retVal = null;
		// The search is depth-first, left to right, and the first match wins. Data is compared by
		// reference.
		for (AbstractQueryTreeNode child : children) {
			retVal = child.findNodeWithData(data);
			if (retVal != null) {
                break;
            }
		}
		return retVal;
	}
	
	/**
	 * Process children of the current node, then replaces this node by its
	 * only child or removes it when it has no children.
	 * 
	 */
	@Override
	public AbstractQueryTreeNode removeUnaryNodes() {
		
		// A child that simplifies removes or replaces itself in this list. Stepping the index back
		// makes the sibling that shifted into the slot, or the replacement, get processed.
		// Revisiting an already simplified node returns it unchanged, so the loop ends.
		for (int childN = 0; childN < children.size(); childN++) {
			//Loop in the node's children
			AbstractQueryTreeNode child = children.get(childN);
			AbstractQueryTreeNode simplifiedChild = child.removeUnaryNodes();
			if (simplifiedChild != child) {
				//Has disappeared...
				childN--;
			}
		}
		
		// With two or more children this node stays as it is.
		if (getChildCount() > 1) {
			return this;
		}
		
		AbstractQueryTreeNode newRoot = null;
		if (getChildCount() == 1) {
			//Only one node - replace itself by child.
			AbstractQueryTreeNode child = children.get(0);
			// The single child takes this node's place in the parent's list, or becomes a
			// parentless root.
			newRoot = child;
			if (parent != null) {
				int lPos = ((QueryOperatorNodeImpl)parent).getChildPosition(this);
				((QueryOperatorNodeImpl)parent).setChild(lPos, child);
				child.setParent((QueryOperatorNodeImpl) parent);
			} else {
                child.setParent((QueryOperatorNodeImpl) null);
            }
		} else {
            if (parent != null) {
                //Sanity first...
                ((QueryOperatorNodeImpl)parent).removeChild(this);
            }
        }
		// Emptying the list leaves the dropped node with no references into the tree.
		children.clear();
		// null when the node had no children: it was removed from its parent and has no
		// replacement.
		return newRoot;
	}
	
	/**
	 * Traverse down to rightmost child.
	 * 
	 * @return The rightmost leaf
	 */
	@Override
	public AbstractQueryTreeNode rightMostLeaf() {
		AbstractQueryTreeNode retVal = null;
		// An operator node with no children is returned as its own rightmost leaf.
		if (isLeaf() || children.size() == 0){
			retVal = this;
		} else {
			retVal = rightMostChild().rightMostLeaf();
		}
		return retVal;
	}


    /**
     * Visitor pattern based traversal
     * @param visitor
     * @return any Object built during the process
     */
    @Override
    public Object accept(BOQueryVisitor visitor) {
        // Pre-order traversal: this node first, then children left to right. Null children are
        // skipped, and only this node's visit result is returned.
        Object result = visitor.visit(this);
        for (AbstractQueryTreeNode child : support.children) {
            if (child != null) {
                if (child instanceof QueryDataNodeImpl) {
                    ((QueryDataNodeImpl) child).accept(visitor);
                } else {
                    ((QueryOperatorNodeImpl) child).accept(visitor);
                }
            }
        }
        return(result);
    }

	///////////////////////////////////
	//////////// Association management
	
	public void addChild(AbstractQueryTreeNode child){
		support.addChild(child);
	}
	
	
	@Override
	public AbstractQueryTreeNode getChild(int i){
		return support.getChild(i);
	}
	
	@Override
	public int getChildCount() {
		return support.getChildCount();
	}

    @Override
    public int getChildPosition(QueryTreeNode child) {
        return support.getChildPosition((AbstractQueryTreeNode)child);
    }


    @Override
    public void replaceChild(QueryTreeNode oldChild, QueryTreeNode newChild)
    {                
        // Children are compared by reference. Only the first occurrence is replaced, nothing
        // happens if oldChild is absent, and no parent link is updated.
        List<AbstractQueryTreeNode> children = support.getChildren();
        
        for (int i = 0; i < children.size(); i++)
        {
            if (children.get(i) == oldChild)
            {
                children.set(i, (AbstractQueryTreeNode)newChild);
                break;
            }
        }
    }
    
	/**
	 * Inserts a child at a given position.
	 * 
	 * @param child The child that has to be inserted.
	 * 
	 * @param pos The position at which the child has to be inserted.
	 */
	public void insertChild(AbstractQueryTreeNode child,int pos){
		support.insertChild(child,pos);
	}

	
	/**
	 * Returns true if this Node has no children.
	 * 
	 * @return True if this Node has no children.
	 */
	@Override
	public boolean isLeaf() {
			return support.isLeaf();
	}

    public void removeChild(int position)
    {
        support.removeChild(position);
    }

	public void removeChild(AbstractQueryTreeNode child) {
		support.removeChild(child);
	}
    
    /**
     * @return the right most Child
     */
    public AbstractQueryTreeNode rightMostChild() {
        return support.rightMostChild();
    }

	public void setChild(int position, AbstractQueryTreeNode child) {
		support.setChild(position, child);
	}
        
	//###############
	// Serialization
	//###############
	@Override
	public String toString() {
		StringBuilder retVal = new StringBuilder();
		retVal.append(getQueryOperator());
		return support.toString(retVal);

	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// The hash covers the whole subtree through the children list, so changing any descendant
		// changes it. Nodes must not sit in hash-based collections while the tree is edited.
		result = prime * result + ((children == null) ? 0 : children.hashCode());
		result = prime * result + ((operator == null) ? 0 : operator.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!super.equals(obj))
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		QueryOperatorNodeImpl other = (QueryOperatorNodeImpl) obj;
		if (children == null)
		{
			if (other.children != null)
			{
				return false;
			}
		}
		else if (!children.equals(other.children))
		{
			return false;
		}
		if (operator == null)
		{
			if (other.operator != null)
			{
				return false;
			}
		}
		else if (!operator.equals(other.operator))
		{
			return false;
		}
		return true;
	}
}
