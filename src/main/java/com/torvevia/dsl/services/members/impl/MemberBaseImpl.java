package com.torvevia.dsl.services.members.impl;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.sap.sl.common.Field;
import com.sap.sl.core.emf.serial.ESerializable;
import com.sap.sl.core.emf.serial.ESerializableArrayList;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.ParameterHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Base for members. The key and caption fields are held wrapped in ESerializable so they are
 * serialized with the member. Children live in the inherited members list.
 */
public abstract class MemberBaseImpl extends MembersProviderBaseImpl implements Member, Serializable {
    private static final long serialVersionUID = 5238262666782049143L;

    protected ESerializable<Field> keyField = null;
    protected ESerializable<Field> captionField = null;
    protected MemberType memberType = MemberType.UNDEFINED;
    protected Member parent = null;
    protected int levelIndex = 0;
    protected ESerializableArrayList<MemberProperty> properties =  new ESerializableArrayList<MemberProperty>();
    /**
     * Name of the property that stores the parent's unique name.
     */
    public static String PARENT_UNIQUE_NAME = "PARENT_UNIQUE_NAME";

    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#getMemberType()
     */
    public MemberType getMemberType() {
        return memberType;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#getParent()
     */
    public Member getParent() {
        return parent;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#isWithChildren()
     */
    public boolean isWithChildren() {
        // This value is derived from the children list. setWithChildren and setChildrenCount
        // ignore their argument, so these values always follow the list.
        return getChildrenCount() > 0;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#setWithChildren(boolean)
     */
    public void setWithChildren(boolean value) {
        // withChildren is imutable
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#getChildrenCount()
     */
    public int getChildrenCount() {
        // members stays null until getMembers(int, int) creates it, and a null list counts as zero
        // children.
        return members != null ? members.size() : 0;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#setChildrenCount(int)
     */
    public void setChildrenCount(int value) {
        // childern count is imutable
    }

    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#getIdentifier()
     */
    @Deprecated
    public String getIdentifier() {
        // No longer supported
        // throw EXception when somene is trying to use the deprecated method
        throw new UnsupportedOperationException("getIdentifier() is deprecated use getCaptionField()"); //$NON-NLS-1$
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#setIdentifier(java.lang.String)
     */
    @Deprecated
    public void setIdentifier(String id) {
    	// Not supported
        // throw EXception when somene is trying to use the deprecated method
        throw new UnsupportedOperationException("setIdentifier() is deprecated use getCaptionField()"); //$NON-NLS-1$
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#getKeyField()
     */
    public Field getKeyField() {
        // Returns null when no key has been set.
        return keyField != null ? keyField.get() : null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#setKeyField(com.sap.sl.common.Field)
     */
    public void setKeyField(Field value) {
        // Wrapping lets the field be serialized with the member. Reads unwrap it through get().
        this.keyField = ESerializable.wrap(value);
    }

    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#getName()
     */
    @Deprecated
    public String getName() {
        // No longer supported
        // throw EXception when somene is trying to use the deprecated method
        throw new UnsupportedOperationException("getName() is deprecated use getCaptionField()"); //$NON-NLS-1$
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#setName(java.lang.String)
     */
    @Deprecated
    public void setName(String name) {
    	// Not supported
        // throw EXception when somene is trying to use the deprecated method
        throw new UnsupportedOperationException("setName() is deprecated use getCaptionField()"); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#getCaptionField()
     */
    public Field getCaptionField() {
        return captionField != null ? captionField.get() : null;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#setCaptionField(com.sap.sl.common.Field)
     */
    public void setCaptionField(Field value) {
        this.captionField = ESerializable.wrap(value);
    }

    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#getLevelIndex()
     */
    public int getLevelIndex() {
        return levelIndex;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#getProperties()
     */
    public List<MemberProperty> getProperties() {
        // addProperty, removeProperty and removeAllProperties all change the list returned here.
        return properties.get();        
    }

    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#setMemberType(MemberType)
     */
    public void setMemberType(MemberType memberType) {
        this.memberType = memberType;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#setParent(Member)
     */
    public void setParent(Member member) {
        parent = member;
    }

    /* (non-Javadoc)
     * @see com.sap.sl.member.Member#setLevelIndex(int)
     */
    public void setLevelIndex(int levelIndex) {
        this.levelIndex = levelIndex;        
    }
    
    public void setUniqueName(String uniqueName) {
        // throw EXception when somene is trying to use the deprecated method
        throw new UnsupportedOperationException("setUniqueName() is deprecated use getKeyField()"); //$NON-NLS-1$
    }
    
    public void addProperty(MemberProperty property) {
        properties.get().add(property);
    }
    
    public void removeProperty(MemberProperty property) {
        properties.get().remove(property);
    }
    
    public void removeAllProperties() {
        properties.get().clear();
    }
    
    /**
     * Retrieve the Parent Unique Name
     * 
     * @return String Value of the MemberProperty with name <code>PARENT_UNIQUE_NAME</code>
     * otherwise an empty string is returned if property is not availible
     */
    public String getParentUniqueName() {
    	// The parent unique name is stored as an ordinary property. It is listed and serialized
    	// with the others, and a missing one reads as "".
    	return getPropertyValue(PARENT_UNIQUE_NAME);
    }

    public void setParentUniqueName(String parentName) {
    	setPropertyValue(PARENT_UNIQUE_NAME, parentName);
    }
    
    /**
     * 
     * @param name property name to be searched for.
     * @return the property value as a string, or an empty string if not found
     */
    public String getPropertyValue(String name) {
    	// The first property whose name matches wins. The lookup is linear in the number of
    	// properties.
    	for(MemberProperty prop: getProperties()) {
    	    if (prop.getName().equals(name))
    	        return ParameterHelper.getFieldAsString(prop.getField()); 
    	}
    	// An empty string, not null, marks a missing property, so callers test length().
    	return "";
    }
  
    public void setPropertyValue(String name, String value) {
	    // A new property object is built on every call. It replaces the first property with the
	    // same name, or is appended when there is none, so repeated calls do not add duplicates.
	    MemberProperty prop = LovHelper.createMemberProperty(name, value, false);
	    List<MemberProperty> list = properties.get();
	    for (int i = 0; i < list.size(); i++) {
	        if (list.get(i).getName().equals(name)) {
	            list.set(i, prop);
	            return;
	        }
	    }
	    list.add(prop);
    }
}
