package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Result object of the query.
 * 
 * The result objects are the result columns of the SQL query.
 */
public interface ResultObject extends QueryObject {
    /**
     * Gets the identifier of the active hierarchy for this <code>ResultObject</code> identifier.
     * 
     * @return The identifier of the active hierarchy for this <code>ResultObject</code> identifier.
     */
    public String getActiveHierarchyIdentifier();

    /**
     * Ses the identifier of the active hierarchy for this <code>ResultObject</code> identifier.
     * 
     * @param Identifier The identifier of the active hierarchy for this <code>ResultObject</code>
     *                   identifier.
     */
    public void setActiveHierarchyIdentifier( String Identifier );

    /**
     * Gets the depth of the levels in the hierarchy for this <code>ResultObject</code> identifier.
     * 
     * @return The depth of the levels in the hierarchy for this <code>ResultObject</code> identifier
     */
    public int getLevelDepth();
    
    /**
     * Sets the depth of the levels in the hierarchy for this <code>ResultObject</code> identifier.
     * 
     * @param Depth The depth of the levels in the hierarchy for this <code>ResultObject</code>
     *              identifier.
     */
    public void setLevelDepth( int Depth );
    
    /**
     * Queries the hierarchy flag for this  <code>ResultObject</code> identifier.
     * 
     * @return <code>true</code> if this object is a hierarchy and <code>false</code> otherwise.
     */
    public boolean isHierarchy();
    
    /**
     * Sets the hierarchy flag for this  <code>ResultObject</code> identifier.
     * 
     * @param Flag The hierarchy flag to be set: <code>true</code>, if the object is a hierarchy and
     *        <code>false</code> otherwise.
     */
    public void setHierarchy( boolean Flag );
    
    /**
     * Gets the the extendedObjectId for this  <code>ResultObject</code> identifier.
     * 
     * @return The the extendedObjectId for this  <code>ResultObject</code> identifier.
     */
    public String getUniqueName();
    
    /**
     * Sets the the extendedObjectId for this  <code>ResultObject</code> identifier.
     * 
     * @param UniqueName The extendedObjectId for this  <code>ResultObject</code> identifier.
     */    
    public void setUniqueName( String UniqueName );
    
    /**
     * Gets the member selection for this  <code>ResultObject</code> identifier.
     *  
     * @return The member selection for this  <code>ResultObject</code> identifier.
     */
    public MemberSelection getMemberSelection();
    
    /**
     * Creates a new member selection with name <code>Name</code>.
     * 
     * This member selection will not be added to the <code>ResultObject</code>.
     * 
     * @param Name The name of the member selection. 
     *        There are two valid values: "%memberinfoset" for commonly used values retrieved from the server
     *        and "userdefined" for user-defined values.
     *         
     * @return The member selection with the given name.
     */
    public MemberSelection createMemberSelection(String Name);
    
    /**
     * Sets the the member selection for this  <code>ResultObject</code> identifier.
     * 
     * @param Selection The member selection for this  <code>ResultObject</code> identifier.
     */    
    public void setMemberSelection( MemberSelection Selection );

    /**
     * Sets the flag that indicates, whether this <code>DrillScopeObject</code> is a good candidate to
     * be stripped of the query in the semantic layer if the query contains multiple 
     * <code>DrillScopeObject</code>s or the query result in the abstaction layer client API is too big.
     * 
     * @param Candidate Flag that indicates, whether this <code>DrillScopeObject</code> is a good 
     *        candidate to be stripped of the query in the semantic layer. If set to <code>true</code>,
     *        it also sets its {@link ResultObject} counterpart's flag to the same value. 
     *        If set to <code>false</code>, it only sets its {@link ResultObject} counterpart's flag 
     *        if it is found that the query contains multiple DrillScopeObjects.
     */
    public void setQueryStrippingCandidate( boolean Candidate );
    
    /**
     * Queries the flag that indicates, whether this <code>DrillScopeObject</code> is a good candidate to
     * be stripped of the query in the semantic layer if the query contains multiple 
     * <code>DrillScopeObject</code>s or the query result in the abstaction layer client API is too big.
     * 
     * @return Flag that indicates, whether this <code>DrillScopeObject</code> is a good candidate 
     *         to be stripped of the query in the semantic layer.
     */
    public boolean isQueryStrippingCandidate();

    /**
     * Gets the user defined aliasname for this result object identifier.
     * 
     * @return The aliasname of this result object
     */
    public String getAliasName();
    
    /**
     * Sets the user defined aliasname for this result object identifier.
     * 
     * The aliasname must be unique for this identifier inside the result object list.
     * 
     * @param AliasName The aliasname of this result object
     */
    public void setAliasName( String AliasName );
    
}
