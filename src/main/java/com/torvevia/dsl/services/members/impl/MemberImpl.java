/*
 * A member node in a tree, holding its own child list, an ordinal and a level identifier string.
 * Children are kept in the inherited members list, and compareTo orders members by ordinal when
 * both have one, otherwise by key field value and then parent unique name, otherwise by caption.
 */
package com.torvevia.dsl.services.members.impl;

import com.sap.sl.member.Member;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberImpl extends MemberBaseImpl implements Comparable<MemberImpl>, Serializable {
    private static final long serialVersionUID = 1749217355569324448L;
    private String levelIdentifier = ""; //$NON-NLS-1$
    /**
     * -1 means no ordinal; compareTo uses ordinals only when both members hold a value of zero or
     * more.
     */
    private int ordinal = -1;
    
    private static final int BEFORE = -1;
    private static final int EQUAL = 0;
    private static final int AFTER = 1;
    
    /**
     * Constructor with a parent member.
     */
    public MemberImpl(MemberImpl parent) {
        this();
        setParent(parent);
    }    
    
    /**
     * Constructor
     */
    public MemberImpl() {
        super();
        // Creating the list here keeps the children count at 0 and lets removeChild and
        // removeAllChildren use members without a null check.
        members = new ArrayList<Member>();
    }
    
    /**
     * {@inheritDoc}
     */
    public String getLevelIdentifier() {
        return levelIdentifier;
    }

    /**
     * {@inheritDoc}
     */
    public void setLevelIdentifier(String levelIdentifier) {
        this.levelIdentifier = levelIdentifier;
    }
    
    public void addChild(MemberImpl member) {
        // getMembers(0, -1) returns the live backing list, so the child is appended directly; the
        // child's parent is not set here.
        getMembers(0, -1).add(member);
    }
    
    public void removeChild(MemberImpl member) {
        members.remove(member);
    }    
    
    public void removeAllChildren() {
        members.clear();
    }
    
    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * {@inheritDoc}
     */
    public int compareTo(MemberImpl mbr) {

        if (ordinal >= 0) {
            int otherOrdinal = mbr.getOrdinal();
            if (otherOrdinal >= 0) {
                // For example, ordinals 2 and 5 give BEFORE, and 5 and 5 give EQUAL.
                return (ordinal < otherOrdinal) ? BEFORE : ((ordinal > otherOrdinal) ? AFTER : EQUAL);
            }
        }

        // If only one side has an ordinal, ordering falls through to the key comparison below.
        if (this.keyField != null) {
            // Compare by key field, then by parent unique name
            int compareKeyField = keyField.get().getValue_2().compareTo(mbr.getKeyField().getValue_2());
            if (compareKeyField != 0)
                return compareKeyField;
            
            return nullSafeCompareTo(this.getParentUniqueName(), mbr.getParentUniqueName());
        } else 
        if (this.getCaptionField() != null) {
            // A member with a caption sorts after one without.
            if (mbr.getCaptionField() == null)
                return AFTER;
            return getCaptionField().getValue_2().compareTo(mbr.getCaptionField().getValue_2());
        } else {
            // With neither key nor caption, this member is equal only to another with neither, and
            // sorts first otherwise.
            return (mbr.keyField == null && mbr.getCaptionField() == null) ? EQUAL : BEFORE;
        }
    }
    
    private static int nullSafeCompareTo(String me, String other) {
        // A null name sorts before any non-null name, and two nulls are equal.
        return me == null ? (other == null ? EQUAL : BEFORE) : (other == null ? AFTER : me.compareTo(other)); 
    }
}
