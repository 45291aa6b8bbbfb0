/*
 * Describes one hierarchy on an axis: its name, unique name, caption, level name, level number,
 * display info and property names, plus a reference back to its axis info. Level number and
 * display info stay strings exactly as received and are not parsed into numbers as they are in
 * MemberDataImpl. AxisImpl attaches objects of this interface to tuple members by position.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.Pair;
import com.torvevia.mds.olap.common.internal.NamedImpl;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.IHierarchyInfo;

import java.util.List;

public class HierarchyInfoImpl extends NamedImpl implements IHierarchyInfo
{
    private IAxisInfo                axisInfo;
    private String                   caption            = "";
    private String                   displayInfo        = "";
    private String                   levelName          = "";
    private String                   levelNumber        = "";
    private String                   uniqueName         = "";

    /**
     * Pairs of strings, held and returned without copying.
     */
    private List<Pair<String, String>>     propertyNames = null;

    /**
     * Every field is overwritten here, so the defaults above never survive construction and null
     * arguments are stored as null.
     */
    public HierarchyInfoImpl(IAxisInfo axisInfo, String name, String uniqueName, String caption,
            String levelName, String levelNumber, String displayInfo, List<Pair<String, String>> propertyNames)
    {
        super(name);

        this.axisInfo      = axisInfo;
        this.uniqueName    = uniqueName;
        this.caption       = caption;
        this.levelName     = levelName;
        this.levelNumber   = levelNumber;
        this.displayInfo   = displayInfo;
        this.propertyNames = propertyNames;
    }

    public final String getCaption()
    {
        return caption;
    }

    public final String getDisplayInfo()
    {
        return displayInfo;
    }

    public final String getLevelName()
    {
        return levelName;
    }

    public final String getLevelNumber()
    {
        return levelNumber;
    }

    public final String getUniqueName()
    {
        return uniqueName;
    }

    public final IAxisInfo getAxisInfo()
    {
        return axisInfo;
    }

    public final List<Pair<String, String>> getPropertyNames()
    {
        return propertyNames;
    }
}
