/*
 * Describes one member of a tuple with its caption, level, parent, child count and drill state,
 * plus its hierarchy info.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperties;

/**
 * One member of a result tuple.
 */
public interface ITupleMember extends IOlapProperties
{
    public String getCaption();

    public int getDisplayInfo();

    public boolean isDrilledDown();

    public boolean isParentSameAsPrev();

    /**
     * The count is a long here, though QueryObjectFactory.createMemberData takes it as an int.
     */
    public long getNumberOfChildren();

    public String getLevelName();

    public int getLevelNumber();

    public String getUniqueName();

    public String getHierarchyName();

    public IHierarchyInfo getHierarchyInfo();

    public String getParentUniqueName();
}
