/*
 * Holds one member of a query result tuple: its unique names, caption, level, parent and owning
 * hierarchy info, plus extra properties kept by OlapPropertiesImpl. The displayInfo integer is a
 * bit field decoded on demand, with the low 16 bits giving the child count, bit 16 marking a
 * drilled-down member and bit 17 marking a parent equal to the previous member's. Every value is
 * set in the constructor and only read afterwards.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.ITupleMember;

import java.util.ArrayList;
import java.util.List;

public class TupleMemberImpl extends OlapPropertiesImpl implements ITupleMember 
{
	/**
	 * These defaults are always overwritten, since the first constructor delegates to the second,
	 * which assigns every field, including null if null is passed.
	 */
	private String memberCaption = "";
	private int displayInfo = 0;
	private String levelUniqueName = "";
	private int levelNumber = 0;
	private String memberUniqueName = "";
	private String hierarchyUniqueName = "";
	private String parentUniqueName = "";
	private IHierarchyInfo hierarchyInfo; 
	/**
	 * Masks for displayInfo: 65536 is bit 16, 131072 is bit 17 and 65535 covers bits 0 to 15.
	 */
	final int DISPLAYINFO_DRILLED_DOWN = 65536;
	final int DISPLAYINFO_PARENT_SAME_AS_PREV = 131072;
	final int DISPLAYINFO_PARENT_NUMBEROFCHILDREN = 65535;

    public TupleMemberImpl( IHierarchyInfo hierarchyInfo,
							String  uniqueName,
                            String  hierarchyName,
                            String  caption,
                            String  levelName,
                            int     levelNb,
                            int     displayInfo,
                            String  parentUniqueName )
    {
		// Delegates with a new empty property list, so toString leaves out the property section
		// for members built this way.
		this(new ArrayList<IOlapProperty>(), hierarchyInfo, uniqueName, hierarchyName, caption, levelName, levelNb, displayInfo, parentUniqueName);
	}

	public TupleMemberImpl( List<IOlapProperty> prop,
							IHierarchyInfo hierarchyInfo,
							String  uniqueName,
							String  hierarchyName,
							String  caption,
							String  levelName,
                            int     levelNb,
                            int     displayInfo,
                            String  parentUniqueName ) 
    {
		super(prop);
		this.hierarchyInfo = hierarchyInfo;
        memberUniqueName = uniqueName;
        hierarchyUniqueName = hierarchyName;
        levelUniqueName = levelName;
        levelNumber = levelNb;
        memberCaption = caption;
        this.displayInfo = displayInfo;
        this.parentUniqueName = parentUniqueName;
	}

    public String getCaption()
    {
        return memberCaption;
    }

	public int getDisplayInfo()
    {
        return displayInfo;
    }

	public boolean isDrilledDown()
    {
        // Example: displayInfo 65539 (65536 + 3) gives isDrilledDown true, isParentSameAsPrev
        // false and getNumberOfChildren 3.
        return (displayInfo & DISPLAYINFO_DRILLED_DOWN) != 0;
    }


    public boolean isParentSameAsPrev()
    {
        return (displayInfo & DISPLAYINFO_PARENT_SAME_AS_PREV) != 0;
    }


    public long getNumberOfChildren()
    {
        // The mask keeps the result within 0 to 65535 even though the return type is long, and
        // ignores the two flag bits.
        return (displayInfo & DISPLAYINFO_PARENT_NUMBEROFCHILDREN);
    }


    public String getLevelName()
    {
        return levelUniqueName;
    }

	public int getLevelNumber()
    {
        return levelNumber;
    }


    public String getUniqueName()
    {
        return memberUniqueName;
    }


    public String getHierarchyName()
    {
        return hierarchyUniqueName;
    }
    
    public IHierarchyInfo getHierarchyInfo()
    {
        return hierarchyInfo;
    }


    public String getParentUniqueName()
    {
        return parentUniqueName;
    }

    @Override
  	public String toString() {
  		StringBuilder sb = new StringBuilder();

  		sb.append("ParentUniqueName=") ;
  		sb.append(parentUniqueName) ;
  		sb.append("\n");
  		sb.append("HierarchyUniqueName=") ;
  		sb.append(hierarchyUniqueName) ;
  		sb.append("\n");
  		sb.append("MemberUniqueName=") ;
  		sb.append(memberUniqueName) ;
  		sb.append("\n");
  		sb.append("MemberCaption=") ;
  		sb.append(memberCaption) ;
  		sb.append("\n");
  		sb.append("LevelUniqueName=") ;
  		sb.append(levelUniqueName) ;
  		sb.append("\n");
  		sb.append("LevelNumber=") ;
  		sb.append(levelNumber) ;
  		sb.append("\n");
  		sb.append("DisplayInfo=") ;
  		sb.append(displayInfo) ;
  		sb.append("\n");
  		sb.append("DrilledDown=") ;
  		sb.append(isDrilledDown()) ;
  		sb.append("\n");
  		sb.append("ParentSameAsPrev=") ;
  		sb.append(isParentSameAsPrev()) ;
  		sb.append("\n");
  		sb.append("NumberOfChildren=") ;
  		sb.append(getNumberOfChildren()) ;
  		sb.append("\n");

  		// The inherited property dump is appended only when properties exist, after the fixed
  		// fields that each end with a newline.
  		if ( getProperties().size() != 0 ) {
  			sb.append(super.toString());
  			sb.append("\n");
  		}
  		return sb.toString();
  	}

}
