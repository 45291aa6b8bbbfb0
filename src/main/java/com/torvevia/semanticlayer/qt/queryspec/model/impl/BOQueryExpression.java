/*
 * Abstract base for query expressions whose text is supplied by subclasses, while the name is
 * stored here and starts empty. Equality and hashing use only the expression text and ignore the
 * name. `toString` returns the text, or Object's default form when the text is missing.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryExpression;

public abstract class BOQueryExpression implements IVisitable, QueryExpression
{
	protected String           sName = "";
	
	@Override
	public abstract String getExpressionText();
	@Override
	public void            setExpressionText(String expressionText)
	{
		// Always throws unless a subclass overrides it, so callers of the base class cannot change
		// the text.
		throw new RuntimeException("BOQueryExpression.setExpressionText(text) not implemented");
	}
	     
    @Override
    public String getName()                { return sName; }
    @Override
    public void   setName(String Name)     { sName = Name; }   
	    
	@Override
	public String   toString()
	{
		final String ts = getExpressionText();
		// Null or empty text falls back to Object's class-name-and-hash form.
		if ( ( null == ts ) || (ts.length() <= 0) )
		{
			return super.toString();
		}
		return ts;
	}
	
	@Override
	public boolean equals(Object other) 
	{
	    if(other == this) return true;
	    if( !(other instanceof BOQueryExpression) ) return false;
	    BOQueryExpression  ref = (BOQueryExpression)other;
	    
	    String st = null;
	    String so = null;
	    		
		st = getExpressionText();
		so = ref.getExpressionText();

		// Null text is treated as empty, so an expression with null text equals one with empty
		// text.
		if(null == st)  st = "";
		if(null == so)  so = "";
	    
	    return st.equals(so);
	 }	
	
	@Override
	public int hashCode() 
	{
	    final int prime = 31;
	    int result = 1;
	    final String et = getExpressionText();
	    result = prime * result + ((et == null) ? 0 : et.hashCode());
	    return result;
	}
}
