package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Drill object of the query.
 * 
 * The drill scope objects are filters for drill operations in the report.
 */
public interface DrillScopeObject extends QueryObject {
    /**
     * Gets the identifier of the active hierarchy for this <code>DrillScopeObject</code>.
     * 
     * @return The identifier of the active hierarchy for this <code>DrillScopeObject</code>.
     */
    public String getActiveHierarchyIdentifier();
    
    /**
     * Sets the identifier of the active hierarchy for this <code>DrillScopeObject</code>.
     * 
     * @param Identifier The identifier of the active hierarchy to be set.
     */
    public void setActiveHierarchyIdentifier( String Identifier );
    
    /**
     * Sets the flag that indicates, whether this <code>DrillScopeObject</code> is a good candidate 
     * to be stripped of the query in the semantic layer if the query contains multiple 
     * <code>DrillScopeObject</code>s or the query result in the abstaction layer client API is too 
     * big.
     *  
     * @param Candidate Flag that indicates, whether this <code>DrillScopeObject</code> is a good 
     *        candidate to be stripped of the query in the semantic layer. If set to 
     *        <code>true</code>, it also sets its {@link ResultObject} counterpart's flag to the same 
     *        value. 
     *        If set to <code>false</code>, it only sets its {@link ResultObject} counterpart's flag 
     *        if it is found that the query contains multiple {@link DrillScopeObject}s.
     */
    public void setQueryStrippingCandidate( boolean Candidate );

    /**
     * Queries the flag that indicates, whether this <code>DrillScopeObject</code> is a good 
     * candidate to be stripped of the query in the semantic layer if the query contains multiple 
     * <code>DrillScopeObject</code>s or the query result in the abstaction layer client API is too 
     * big.
     *  
     * @return Flag that indicates, whether this <code>DrillScopeObject</code> is a good candidate 
     *         to be stripped of the query in the semantic layer.
     */
    public boolean isQueryStrippingCandidate();

    /**
     * Gets the aliasname of this <code>DrillScopeObject</code>.
     * 
     * The aliasname is a user defined shortname for this <code>DrillScopeObject</code>. It has to
     * be unique. If no shortname is set, the alias name is equal to identifier.
     * 
     * @return The aliasname of this <code>DrillScopeObject</code>.
     */
    public String getAliasName();
    
    /**
     * Sets the aliasname of this <code>DrillScopeObject</code>.
     * 
     * The aliasname is a user defined shortname for this <code>DrillScopeObject</code>. It has to
     * be unique. If no shortname is set, the alias name is set to the identifier.
     * 
     * @param AlasName The aliasname of the <code>DrillScopeObject</code>.
     */
    public void setAliasName( String AlasName );

}
