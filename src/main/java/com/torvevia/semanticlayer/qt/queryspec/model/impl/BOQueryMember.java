package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryMember;

/**
 * Represent a Query Member
 * 
 */
public class BOQueryMember implements IVisitable,QueryMember {
    /** Dimension identifier */
	protected String  dimensionIdentifier = "";

	/** Hierarchy identifier */
	protected String  hierarchyIdentifier = "";

	/** Level Identifier */
	protected String  levelIdentifier  = "";

	
	/** Level Depth */
	protected int  levelDepth  = -1;
	
    /** Unique Name of the member */
	protected String  uniqueName = "";
    /** Name of the Business Object  */
	protected String  name = "";
    /** Caption name of the Business Object  */
	protected String  caption = "";

	
    /**
     *   constructor
     */
    public BOQueryMember() {
    	// The default unique name is an empty string.
    	this("");
    	
    }
    /**
     * 
     * @param uname Unique Name of the member
     */
    public BOQueryMember( String uname ) {
            uniqueName = uname;
    }
    /**
     * clone or copy constructor
     * @param toCopy source copy
     */
    protected BOQueryMember(BOQueryMember toCopy) {
    	// Copies all seven fields, so a clone matches its source exactly.
    	dimensionIdentifier = toCopy.getDimensionIdentifier();
        hierarchyIdentifier = toCopy.getHierarchyIdentifier();
        uniqueName = toCopy.getUniqueName();
        name = toCopy.getName();
        caption = toCopy.getCaption();
        
        levelDepth = toCopy.levelDepth;
        levelIdentifier = toCopy.levelIdentifier;
            
    }
    
    /**
     * Restores the constructor defaults: empty strings and a level depth of -1.
     */
    public void clear() {
    	dimensionIdentifier = "";
    	hierarchyIdentifier = "";
        uniqueName = "";
        name = "";
        caption = "";
        
        levelDepth = -1;
        levelIdentifier = "";
            
    }
    /** 
     * @return dimension Identifier 
     * 
     */
    public String  getDimensionIdentifier() {
        return dimensionIdentifier;
    }
    /** 
     * @return Hierarchy Identifier 
     * 
     */
    public String  getHierarchyIdentifier() {
        return hierarchyIdentifier;
    }
    
    /** 
     * @return Level Identifier 
     */
    public String getLevelIdentifier() {
		return levelIdentifier;
	}
    /** 
     * @param levelIdentifier set the level identifier 
     */
	public void setLevelIdentifier(String levelIdentifier) {
		this.levelIdentifier = levelIdentifier;
	}
    /** 
     * @return level depth
     * 
     */
    public int getLevelDepth() {
		return levelDepth;
	}
    /** 
     * @param levelDepth Depth of a member
     * 
     */
	public void setLevelDepth(int levelDepth) {
		this.levelDepth = levelDepth;
	}

    
    /**
     * @return Name of the member
     */
    public String getName() {
        return name;
    }
    /**
     * @return Caption name of the member
     */
    public String  getCaption() {
        return caption;
    }
    /**
     * @return UniqueName of a member
     */
    public String  getUniqueName() {
        return uniqueName;
    }
    
	 /** 
     * @param lDim Dimension Identifier
     */
    public void setDimensionIdentifier(String lDim) {
        dimensionIdentifier =lDim;
    }
    /** 
     * @param lDim Hierarchy Identifier
     */
    public void setHierarchyIdentifier(String lDim) {
        hierarchyIdentifier =lDim;
    }
    
    /**
     * @param name Member name
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * @param caption Member caption name
     */
    public void setCaption(String caption) {
        this.caption =caption;
    }
    /**
     * @param uname Unique Name of the member
     */
    public void setUniqueName(String uname) {
        uniqueName = uname;
    }


	/**
	 * Calls back the given BOQueryVisitor.
	 * 
	 * @param visitor - the BOQueryVisitor to be called back by this object
	 */
	public Object accept(BOQueryVisitor visitor) {
		// Visits only this member and returns the visitor's result.
		return visitor.visit(this);
	}
	
	/**
	 * Never throws CloneNotSupportedException; the copy constructor does all the copying.
	 */
	public Object clone() throws CloneNotSupportedException {
		return new BOQueryMember( this );
	}

}
