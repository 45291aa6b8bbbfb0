package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.Category;

/**
 * Interface representing a BusinessObjects Abstraction Layer query expression.
 * 
 * A <code>QueryExpression</code> contains an expression text that contains an expression
 * formula in a query expression specific formula language.
 */
public interface QueryExpression {
    /**
     * Sets the name of the query expression.
     * 
     * The name of the query expression is unique in each query and can be empty.
     * 
     * @param Name The name of the query expression.
     */
    public void setName( String Name );

    /**
     * Gets the name of the query expression.
     * 
     * @return The name of the query expression.
     */
    public String getName(); 
    
    /**
     * Sets the expression text of the query expression.
     * 
     * @param ExpressionText The expression text of the query expression.
     */
    public void setExpressionText( String ExpressionText );
    
    /**
     * Gets the expression text of the query expression.
     * 
     * @return The expression text of the query expression.
     */
    public String getExpressionText();    
    
    /**
     * Gets the category of the query expression.
     * 
     * @return The category of the query expression.
     */
    public Category getCategory();
    
}
