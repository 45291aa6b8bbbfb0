/*
 * Holds one axis member of a query result. Its drill-down flag, same-parent flag and child count
 * are kept both as separate fields and packed into one displayInfo integer. The constructor does
 * the packing: the child count goes in the low 16 bits, drilled down in bit 16 and
 * parent-same-as-previous in bit 17. getValue returns the caption, and getIntegerProperty forwards
 * to the inherited getIntProperty.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.query.IMemberData;

import java.util.List;

public class MemberDataImpl extends OlapPropertiesImpl implements IMemberData
{
    private int     ordinal             = 0;
    private String  caption             = "";
    private int     displayInfo         = -1;
    private String  levelName           = "";
    private int     levelNumber         = 0;
    private String  uniqueName          = "";
    private String  hierarchyName       = "";
    private String  parentUniqueName       = "";
    private int   numberOfChildren    ;
    private boolean drilledDown;
    private boolean parentSameAsPrev;
   // DisplayInfo masks
    final int  DISPLAYINFO_DRILLED_DOWN            = 65536;
    /**
     * 131072 is bit 17 and the drilled-down mask 65536 is bit 16.
     */
    final int  DISPLAYINFO_PARENT_SAME_AS_PREV     = 131072;
    /**
     * displayInfo & 65535 recovers the child count.
     */
    final int  DISPLAYINFO_PARENT_NUMBEROFCHILDREN = 65535;
  
    
    /**
     * The field defaults, including displayInfo -1, are all replaced here.
     */
    public MemberDataImpl(List<IOlapProperty> properties, int ordinal, String uniqueName, String hierarchyName, String caption, String levelName, int levelNumber, 
                          int numberOfChildren,  boolean drilledDown,  boolean parentSameAsPrev, String parent)
    {
        super(properties);
        
       this.ordinal     = ordinal;
       this.uniqueName  = uniqueName;
       this.hierarchyName = hierarchyName;
       this.levelName   = levelName;
       this.levelNumber = levelNumber;
       this.caption     = caption;
       this.parentUniqueName  = parent;
       this.numberOfChildren = numberOfChildren;
       this.drilledDown = drilledDown;
       this.parentSameAsPrev = parentSameAsPrev;
       // The packing holds for counts up to 65535, which fit in the low 16 bits.
       this.displayInfo = numberOfChildren; // the low 16 bits contain the number of children
       
       // Example: 5 children, drilled down, same parent as previous gives 5 | 65536 | 131072 =
       // 196613.
       if (drilledDown)
           this.displayInfo |= DISPLAYINFO_DRILLED_DOWN;
       
       if (parentSameAsPrev)
           this.displayInfo |= DISPLAYINFO_PARENT_SAME_AS_PREV;
    }

    
    

    public String getCaption()
    {
        return caption;
    }
    
    public int getDisplayInfo()
    {
        return displayInfo;
    }
    
    public String getHierarchyName()
    {
        return hierarchyName;
    }
    
    public String getLevelName()
    {
        return levelName;
    }

    public int getLevelNumber()
    {
        return levelNumber;
    }

    public String getParentUniqueName()
    {
        return parentUniqueName;
    }
    
    public String getUniqueName()
    {
        return uniqueName;
    }

    public boolean isDrilledDown()
    {
        return drilledDown;
    }

    public boolean isParentSameAsPrev()
    {
        return parentSameAsPrev;
    }
    
    /**
     * Returns the stored count, not a value decoded from displayInfo.
     */
    public long getNumberOfChildren()
    {
        
        return numberOfChildren;
    }

    public int getOrdinal()
    {
        return ordinal;
    }
    
    public Integer getIntegerProperty(String name)
    {
        return getIntProperty(name);
    }
    
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Ordinal=");
        sb.append(ordinal);
        sb.append("\n");
        sb.append("UniqueName=");
        sb.append(uniqueName);
        sb.append("\n");
        sb.append("Caption=");
        sb.append(caption);
        sb.append("\n");
        sb.append("HierarchyName=");
        sb.append(hierarchyName);
        sb.append("\n");
        sb.append("LevelName=");
        sb.append(levelName);
        sb.append("\n");
        sb.append("LevelNumber=");
        sb.append(levelNumber);
        sb.append("\n");
        sb.append("NumberOfChilden=");
        sb.append(numberOfChildren);
        sb.append("\n");
        sb.append("DrilledDown=");
        sb.append(drilledDown);
        sb.append("\n");
        sb.append("ParentSameAsPrev=");
        sb.append(parentSameAsPrev);
        sb.append("\n");
        // The packed value is printed as a decimal, for example 196613.
        sb.append("displayInfo=");
        sb.append(displayInfo);
        sb.append("\n");
        sb.append(super.toString());
        return sb.toString();
    }


    /**
     * The same caption-as-value rule is used by the member cursor that AxisImpl builds.
     */
    public Object getValue()
    {
        return getCaption();
    }
    

}
