/*
 * Stores Discover restrictions under the XMLA schema column names through the base class, where a
 * null or empty value removes the restriction. Number-valued restrictions are kept as text: a
 * sentinel argument removes them, and the getters map their absence back to that sentinel.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

/**
 * The restrictions of the schema rowsets, by their column names.
 */
public class XMLADiscoverRestrictions extends XMLARestrictions
{
    /**
     * Null or empty clears an earlier catalog restriction rather than sending an empty one.
     */
    public void setCatalog(String catalog)
    {
        set("CATALOG_NAME", catalog);
    }

    public void setCube(String cube)
    {
        set("CUBE_NAME", cube);
    }

    public void setMeasureGroupName(String measureGroupName)
    {
        set("MEASUREGROUP_NAME", measureGroupName);
    }

    public String getMeasureGroupName()
    {
        return get("MEASUREGROUP_NAME");
    }

    public void setDimensionUniqueName(String dimensionUniqueName)
    {
        set("DIMENSION_UNIQUE_NAME", dimensionUniqueName);
    }

    public void setHierarchyUniqueName(String hierarchyUniqueName)
    {
        set("HIERARCHY_UNIQUE_NAME", hierarchyUniqueName);
    }

    public void setLevelUniqueName(String levelUniqueName)
    {
        set("LEVEL_UNIQUE_NAME", levelUniqueName);
    }

    public String getLevelUniqueName()
    {
        return get("LEVEL_UNIQUE_NAME");
    }

    /**
     * @param levelNumber a negative number sets no restriction
     */
    public void setLevelNumber(int levelNumber)
    {
        set("LEVEL_NUMBER", levelNumber < 0 ? null : Integer.toString(levelNumber));
    }

    /**
     * @return the level number restricted to, -1 when none
     */
    public int getLevelNumber()
    {
        // Example: after setLevelNumber(2) this returns 2; after setLevelNumber(-1) the
        // restriction is gone and this returns -1.
        String levelNumber = get("LEVEL_NUMBER");
        return levelNumber == null ? -1 : Integer.parseInt(levelNumber);
    }

    public void setMemberUniqueName(String memberUniqueName)
    {
        set("MEMBER_UNIQUE_NAME", memberUniqueName);
    }

    public String getMemberUniqueName()
    {
        return get("MEMBER_UNIQUE_NAME");
    }

    /**
     * @param treeOp the TREE_OP bits; 0 sets no restriction
     */
    public void setTreeOp(int treeOp)
    {
        set("TREE_OP", treeOp == 0 ? null : Integer.toString(treeOp));
    }

    public int getTreeOp()
    {
        // Absent means 0, matching setTreeOp, which never stores 0.
        String treeOp = get("TREE_OP");
        return treeOp == null ? 0 : Integer.parseInt(treeOp);
    }
}
