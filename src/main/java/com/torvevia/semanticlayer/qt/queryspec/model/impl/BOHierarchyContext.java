/*
 * Holds the active hierarchy of a query as a single inner query object and passes identifier reads
 * and writes to it. Equality, hashing and `toString` all go through that inner object. Visiting
 * calls the visitor on the context first and then on the inner object. Cloning uses the copy
 * constructor.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

public class BOHierarchyContext implements IVisitable
{
	protected final BOQueryObject	activeHierarchy;

	/**
	 * Defaults to an empty identifier.
	 */
	public BOHierarchyContext()
	{
		this("");
	}

	public BOHierarchyContext(String activeHierarchyIdentifier)
	{
		activeHierarchy = new BOQueryObject(activeHierarchyIdentifier);
	}
	
	/**
	 * Builds a new inner object from the identifier alone, so later changes to the copy do not
	 * reach `rhs`.
	 */
	public BOHierarchyContext(BOHierarchyContext rhs)
	{
		activeHierarchy = new BOQueryObject(rhs.getActiveHierarchyIdentifier());
	}

	public String getActiveHierarchyIdentifier()
	{
		return activeHierarchy.getIdentifier();
	}

	public void setActiveHierarchyIdentifier(String identifier)
	{
		activeHierarchy.setIdentifier(identifier);
	}

	@Override
	public String toString()
	{
		return activeHierarchy.toString();
	}

	@Override
	public boolean equals(Object other)
	{
		if (other==this) return true;
		if (!(other instanceof BOHierarchyContext)) return false;
		return activeHierarchy.equals(((BOHierarchyContext)other).activeHierarchy);
	}

	@Override
	public int hashCode() 
	{
	    final int prime = 31;
	    int result = 1;
	    result = prime * result
	            + ((activeHierarchy == null) ? 0 : activeHierarchy.hashCode());
	    return result;
	}

    @Override
    public Object accept(final BOQueryVisitor visitor)
	{
		// The visitor sees the context before its inner object, and only the context's visit
		// result is returned.
		final Object result = visitor.visit(this);
		activeHierarchy.accept(visitor);
		return result;
	} 

	@Override
	public Object clone() throws CloneNotSupportedException {
		return new BOHierarchyContext(this);
	}
}
