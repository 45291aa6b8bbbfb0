package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperty;

import java.util.List;

/**
 * Describes one member of a tuple in a query result. getDisplayInfo packs the same facts that
 * isDrilledDown, isParentSameAsPrev and getNumberOfChildren return separately, so an
 * implementation must keep both forms in agreement. MemberDataImpl puts the child count in the low
 * 16 bits. It adds 65536 when the member is drilled down and 131072 when the parent matches the
 * previous member. getStringProperty and getIntegerProperty return null for a missing property, so
 * check the Integer result before unboxing it. Both implementations shown return the caption from
 * getValue.
 */
public interface IMemberData
{
    /**
     * Returns the ordinal value of this IMemberData.
     *
     * @return the ordinal value of this IMemberData.
     */
    public int getOrdinal();


 
    /**
    * Returns caption of this IMemberData.  
    *
    * Remarks<br>
    * This property is the caption displayed for the member.
    *
     * @return the caption
     */
    public String getCaption();

    /**
     * Returns an integer that represents IMemberData data properties. 
     * Bit-wise AND the return value with the values of DRILLEDDOWN or PARENT_SAME_AS_PREV to determine if the data member meets the criteria.
     * 
     * Note: To extract the number of children of the data member, bit-wise AND this value with PARENT_NUMBEROFCHILDREN. 
     * 
     * @return the DisplayInfo for this member
     */
    public int getDisplayInfo();
 
    /**
    * Returns true if a member is drilled down. Can be used to determined if the 
    * member has children and also if all children are being displayed.
    *
    * Remarks<br>
    * This property is true if the member is drilled down, otherwise it is false.
    *
     * @return drill down state of the member. For member having children it indicates if the children are displayed.
     */
    public boolean isDrilledDown();

    /**
     * property to determine if the member's parent is the same as that of the previous member.
     * In a sequence of members, the first member will have a parent that is different from the previous member, but all the others 
     * will have the same parent since they are sibilings.
     * 
     * @return true if a member has the same parent as the previous member, otherwise returns false
     */
    public boolean isParentSameAsPrev();
    
    /**
     * Returns the name of the hierarchy the member belongs to.
     *
     * @return hierarchy name
     */
    public String getHierarchyName();

    /**
     * Level name of the member.
     *
     * @return level name
     */
    public String getLevelName();

    /**
     * Level number of the member.
     *
     * @return the level of the member
     */
    public int getLevelNumber();

    /**
     * Number of children.
     *
     * @return the number of children
     */
    public long getNumberOfChildren();

    /**
     * Returns unique name of the member.
     *
     * @return unique name
     */
    public String getUniqueName();

    /**
     * Returns the uniquename of the members parent.
     * 
     * @return the uniquename of the members parent, will be null if there is no parent
     */
    public String getParentUniqueName();
    
    /**
     * Return a list of all the OLAP properties defined for the member
     * 
     * @return a list of all the OLAP properties defined
     */
    public List<IOlapProperty> getProperties();
    
    /**
     * Returns the String value of the property for the member; returns null if the
     * property is not found.
     * 
     * @param name the name of the property
     * 
     * @return the String value for the property
     */
    public String getStringProperty(String name);

    
    /**
     * Returns the integer value of the named property; returns null if the
     * property is not found.
     *
     * @param name the name of the property to retrieve
     *
     * @return the integer value of the named property; returns null if
     * the property is not found.
     */
    
    public Integer getIntegerProperty(String name);
    
    /**
     * Returns the value of the object 
     * 
     * @return the value of the object
     */
    public Object getValue();


}
