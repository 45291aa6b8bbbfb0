package com.torvevia.dsl.services.members.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.impl.OutlineProvider;
import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A member attached to the data column it was read from.
 * The parent member and the member type are resolved lazily, from the column
 * or from the outline table of the data provider.
 */
public class ResultMemberImpl extends MemberImpl {
    private static final long serialVersionUID = 4193409727084232377L;
    private final DataColumn  column;
    private OutlineProvider dataProvider;
    private String hierarchyID;
    /**
     * Transient, so after deserialization it is false again and getParent repeats the lookup while
     * parent is null.
     */
    private transient boolean parentVerified = false;
    private transient List<String> stringCache;   // Used for Attribute indexing
    /**
     * -1 means no cached index. getParentUniqueName maps a parentIndex of -1 to "".
     */
    private int levelIdentifierIndex = -1;
    private int parentIndex = -1;
    
    /**
     * Filled once by getChildMap and not refreshed when children change later.
     */
    private Map<String, Member> children;
    private Integer transientIdentifier;
    private Integer parentTransientIdentifier;

    /**
     * Constructor
     */
    public ResultMemberImpl() {
        column = null;
        // A null memberType means unresolved, unlike the UNDEFINED default in the base class.
        // getMemberType fills it on first use.
        memberType = null;
    }
    
    /**
     * Constructor
     * 
     * @param col
     */
    public ResultMemberImpl(DataColumn col) {
        column = col;
        memberType = null;
    }
    
    /**
     * Constructor
     * 
     * @param col
     */
    public ResultMemberImpl(String hierarchyID, OutlineProvider dp, DataColumn col) {
        column = col;
        memberType = null;
        this.dataProvider = dp;
        this.hierarchyID = hierarchyID;
    }

    /**
     * Sets the parent and marks it as verified.
     */
    public void setParent(Member parent) {
        super.setParent(parent);
        
        // An explicitly set parent, even null, stops the lazy lookup in getParent.
        parentVerified = true;
    }
    
    /**
     * Return the parent member of this node.
     * 
     * @return returns the parent Member
     */
    public Member getParent() {
        // If parent is not set and we haven't verified yet, then check...
        if (parent == null && !parentVerified) {
            // The search runs first over the rows of this member's own column, then over column 0
            // of the outline table. The first row whose key equals the parent unique name wins.
            String parentUniqueName = getParentUniqueName();
            if (parentUniqueName != null && parentUniqueName.length() > 0 && column != null) {
                int rowCount = column.getDataTable().getRowCount();
                // This is incredibly slow (n*n) but will work.
                for (int i = 0; i < rowCount; ++i) {
                    MemberImpl rowMember = (MemberImpl)column.getValue(i);
                    if (rowMember != null && parentUniqueName.equals(rowMember.getKeyField().getValue_2())) {
                        // Linking both ways lets the parent see this member as a child.
                        // parentVerified is set afterwards, so this method adds the child only
                        // once.
                        rowMember.addChild(this);
                        parent = rowMember;
                        break;
                    }
                }
            }
            //------------------------------------------------------------
            // If no parent has been found, then check the outline table if we have one 
            //------------------------------------------------------------
            if (parent == null && dataProvider != null) {
                DataTable table = dataProvider.getOutlineTable(hierarchyID);
                if (table != null) {
                    if (parentUniqueName != null && parentUniqueName.length() > 0) {
                        int rowCount = table.getRowCount();
                        DataColumn col = table.getColumn(0);
                        for (int i = 0; i < rowCount; ++i) {
                            MemberImpl rowMember = (MemberImpl)col.getValue(i);
                            if (rowMember != null && parentUniqueName.equals(rowMember.getKeyField().getValue_2())) {
                                rowMember.addChild(this);
                                parent = rowMember;
                                break;
                            }
                        }
                    } 
                }
            } 
            
            // ParentVerified return the parent member
            parentVerified = true;
        }
        return parent;
    }
    
    /**
     * Returns the member type, resolved lazily from the outline table
     * or from the MEMBER_TYPE property.
     */
    public MemberType getMemberType() {
        if (memberType == null) {
            // If the MEMBER_TYPE property is empty and an outline table exists,
            // look the member type up in the outline table.
        	String value = getPropertyValue("MEMBER_TYPE"); //$NON-NLS-1$
            // The outline table is used only when MEMBER_TYPE is empty and a table exists for
            // hierarchyID. The type is copied from the outline member with the same key.
            if (dataProvider != null && (value == null || (value.length() == 0 && hierarchyID != null)) && dataProvider.getOutlineTable(hierarchyID) != null) {
            	DataTable overfetch = dataProvider.getOutlineTable(hierarchyID);
                DataColumn col = overfetch.getColumn(0);
                DataTable table = dataProvider.getOutlineTable(hierarchyID);
                if (table != null) {
                	int rowCount = table.getRowCount();
                	col = table.getColumn(0);
                	for (int i = 0; i < rowCount; ++i) {
                		MemberImpl rowMember = (MemberImpl)col.getValue(i);
                		if (rowMember != null && getKeyField().getValue_2().equals(rowMember.getKeyField().getValue_2())){
                			// If rowMember is itself a ResultMemberImpl, this call may resolve its own
                			// type first.
                			MemberType type = rowMember.getMemberType();
                			memberType = type;
                			break;
                		}
                	}
                }  
            } 
            if (memberType == null) {
            	// Take the type from the property value, or UNDEFINED when it is empty
                memberType = (value == null || value.length() <= 0) ? MemberType.UNDEFINED : MemberType.get(Integer.valueOf(value)); 
            }
        }
        return memberType;
    }
    

    
    /**
     * {@inheritDoc}
     */
    public void addProperty(MemberProperty property) {
        super.addProperty(property);
    }

    public Field getCaptionField() {
    	return super.getCaptionField();
    }
    
    public int getChildrenCount() {
        return super.getChildrenCount();
    }
    
    public Field getKeyField() {
        return super.getKeyField();
    }
    
    public int getLevelIndex() {
    	return super.getLevelIndex();
    }
    
    /**
     * {@inheritDoc}
     */
    public void setLevelIdentifier(String levelIdentifier) {
    	if (stringCache != null) {
    		if (!stringCache.contains(levelIdentifier)) {
    			stringCache.add(levelIdentifier);
    		}
    		// Equal strings share one cache entry, and the member keeps only its index.
    		levelIdentifierIndex = stringCache.indexOf(levelIdentifier);
    	} else {
    		super.setLevelIdentifier(levelIdentifier);
    	}
    }
    
    /**
     * {@inheritDoc}
     */
    public String getLevelIdentifier() {
    	if (stringCache != null) {
    		return stringCache.get(levelIdentifierIndex);
    	} else {
    		return super.getLevelIdentifier();
    	}
    } 
    
    /**
     * {@inheritDoc}
     */
    public void setParentUniqueName(String parentName) {
    	if (stringCache != null) {
    		if (!stringCache.contains(parentName)) {
    			stringCache.add(parentName);
    		}
    		parentIndex = stringCache.indexOf(parentName);
    	} else {
    		super.setParentUniqueName(parentName);
    	}
    }
    
    /**
     * {@inheritDoc}
     */
    public String getParentUniqueName() {
    	if (stringCache != null) {
    		if (parentIndex == -1) {
    			return ""; //$NON-NLS-1$
    		} else {
    			return stringCache.get(parentIndex);
    		}
    	} else {
    		return super.getParentUniqueName();
    	}
    }
    
    /**
     * {@inheritDoc}
     */
    public int compareTo(MemberImpl mbr) {
    	int compareTo = super.compareTo(mbr);
    	
    	// Ties left by the base ordering are broken by transient identifier, but only when both
    	// members have one. If this member has one, mbr must be a ResultMemberImpl or the cast
    	// throws.
    	if(compareTo == 0 && hasTransientIdentifier()){
    		ResultMemberImpl other = (ResultMemberImpl) mbr;
    		if(other.hasTransientIdentifier()){
    			Integer thisTransientIdentifier = getTransientIdentifier();
        		Integer otherTransientIdentifier = other.getTransientIdentifier();
        		compareTo = thisTransientIdentifier.compareTo(otherTransientIdentifier);
    		}
    	}
    	
    	return compareTo;
    }
   
    
    /**
     * @return a short description with caption and key
     */
    public String toString() {
    	// Null fields print as empty strings.
    	String caption = getCaptionField() != null ? getCaptionField().getValue_2() : ""; //$NON-NLS-1$
    	String key = getKeyField() != null ? getKeyField().getValue_2() : ""; //$NON-NLS-1$
    	String string = "ResultMemberImpl{caption:" + caption + ", key:" + key + "}";   //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
    	return string;
    }

    /**
     * Returns this member and all its descendants indexed by key.
     */
    public Map<String, Member> getChildMap() {
        // The map includes this member itself. If keys repeat, the member visited later replaces
        // the earlier one.
        if (children == null) {
            children = new HashMap<String, Member>();
            recurse(this);
        }
        return children;
    }    
    
    /**
     * Adds the node and all its descendants to the child map, keyed by key value.
     * 
     * @param node
     */
    private void recurse(Member node) {
        children.put(node.getKeyField().getValue_2(), node);
        // Every descendant must be a ResultMemberImpl with a key field for the cast and the key
        // lookup to succeed.
        for (Member member : ((ResultMemberImpl)node).getMembers(0, -1)) {
            recurse(member);
        }
    }
    
    
    /**
     * Returns if an identifier is set
     */
   public boolean hasTransientIdentifier() {
       return transientIdentifier != null;
   }
   
   public void setTransientIdentifier(Integer newTransientIdentifier) {
       transientIdentifier = newTransientIdentifier;
   }
   
   public Integer getTransientIdentifier() {
       return transientIdentifier;
   }   
   
   public void setParentTransientIdentifier(Integer newParentTransientIdentifier) {
       parentTransientIdentifier = newParentTransientIdentifier;
   }
   
   public Integer getParentTransientIdentifier() {
       return parentTransientIdentifier;
   }
}
