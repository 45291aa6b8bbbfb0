package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An object of a query: a business item referred to by its identifier.
 */
public interface QueryObject {
    /**
     * Gets the identifier of the business item.
     * 
     * @return The identifier of the business item.
     */
    public String getIdentifier();

    /**
     * Sets the identifier of the business item.
     * 
     * @param Identifier The identifier of the business item.
     */
    public void setIdentifier( String Identifier );

}
