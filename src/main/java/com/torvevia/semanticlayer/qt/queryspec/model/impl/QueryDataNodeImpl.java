package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;

/**
 * <p>The <tt>QueryDataNodeImpl</tt> class implements all {@link QueryDataNode}
 * methods.
 * 
 * <p>For exceptions thrown by this class, see 
 * {@link AbstractQueryTreeNode}
 * 
 * <p>Simple life cycle example: 
 *  <ul>
 *    <li>Construction
 *        <pre>
 *        QueryDataNodeImpl anEdge = new QueryDataNodeImpl() </pre>
 *    <li>Data-node representing data in the tree
 *      <pre>
 *      anEdge.setNodeData(aRequest)</pre>
 *    <li>Data retrieval
 *      <pre>
 *      aQuery = anEdge.getNodeData()</pre>
 *  </ul>
 * 
 * @see QueryDataNode
 */
public class QueryDataNodeImpl extends AbstractQueryTreeNode implements QueryDataNode {

	/**
	 * The data attached to the node (for a data node).
	 */
	protected BOQueryImpl data = null;
	
	/**
	 * Public constructor for convenience only.  Does nothing else.
	 */
	public QueryDataNodeImpl() {
		super();
	}
	
	/**
	 * Basic Constructor that sets the data.
	 * 
	 * @param pReq The data node to be stored in the node. 
	 */
	public QueryDataNodeImpl(final BOQueryImpl pReq) {
		super();
		this.data = pReq;
	}
	
	//##############
	// Getter/Setter
	//##############
	@Override
	public BOQueryImpl getBOQuery() {
		return data;
	}
	public BOQueryImpl getNodeData() {
		return data;
	}
	public void setNodeData(final BOQueryImpl data) {
		this.data = data;
	}
	
	//##############
	// Utilities
	//##############
	@Override
    public boolean isLeaf() {
		// A data node is always a leaf, even when its data is null.
		return true;
	}
	
	@Override
    public void erase() {
		// Only the query reference is dropped; the parent link is kept.
		this.data = null;
	}
	
        
	/**
	 * Returns a deep copy of itself. A new copy is made of the node data.
	 */
	@Override
	public QueryDataNodeImpl copy() {
		BOQueryImpl requestCopy = null;
        if(data != null) {
            // The copy gets its own clone of the query, so editing it leaves this node's query
            // untouched. A null query stays null.
            requestCopy = (BOQueryImpl)data.clone();
        }
		return new QueryDataNodeImpl(requestCopy);
	}

	/**
	 * Returns this node if its data is the given object.
	 *  
	 * @param data The data to search for.
	 * @return This node, or <tt>null</tt> if the data does not match
	 */
	@Override
	public QueryDataNodeImpl findNodeWithData(Object data) {
		//Test self
		QueryDataNodeImpl retVal = (data == this.data) ? this : null;
		// Matches by reference, not equals, so an equal but distinct query is not found.
		return retVal;
	}
	
	/**
	 * No act in a data node. Return <tt>this</tt>
	 * 
	 * @return The Tree itself.
	 */
	@Override
	public QueryDataNodeImpl removeUnaryNodes() {
		return this;
	}
   
    @Override
    public AbstractQueryTreeNode rightMostLeaf() {
        return this;
    }

    
	@Override
	public Object accept(BOQueryVisitor visitor)
	{
		// The node is visited before its query, and only the node visit's result is returned. The
		// data must be non-null here, or the call throws NullPointerException.
		Object result = visitor.visit(this);
		getNodeData().accept(visitor);
		return(result);
	}
    
	@Override
	public boolean isValid() {
		// A node without data counts as invalid.
		boolean retVal = false;
		BOQueryImpl request = this.getNodeData();
        if (request != null) {
            if (request.isValid()) {
        		retVal = true;
        	}
        }
		return retVal;
	}  
    

	@Override
	public void setParent(QueryOperatorNodeImpl parent)
	{
		this.parent = parent;
	}

        
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// The hash depends only on the query, matching equals, which compares queries with equals
		// rather than by reference.
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		QueryDataNodeImpl other = (QueryDataNodeImpl) obj;
		if (data == null)
		{
			if (other.data != null)
			{
				return false;
			}
		}
		else if (!data.equals(other.data))
		{
			return false;
		}
		return true;
	} 
}
