/*
 * Walks a window of a member list, from startPosition up to startPosition plus chunkSize, clamped
 * to the list size. The index field points at the member that next() will return. hasChildren and
 * getChildrenIterator both inspect that same current member, so they must be called before next()
 * moves past it.
 */
package com.torvevia.dsl.services.members.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProvider;
import com.sap.sl.member.MemberSetIterator;

import java.util.List;

public class MemberSetIteratorImpl implements MemberSetIterator {
    protected List<? extends Member> members;
    protected int index;
    protected int indexEnd = 0;

    /**
     * Constructor
     * 
     * @param members
     */
    public MemberSetIteratorImpl(List<? extends Member> members, int startPosition, int chunkSize) {
        this.members = members;
        
        // make sure 
        // the list matche the start position and chunk size
        this.index = startPosition;
        this.indexEnd = startPosition + chunkSize;
        int size = members != null ? members.size() : 0;
        // Examples: start 10, chunk 5 and size 12 give indexEnd 15, which is clamped to 12. A
        // chunk of 0 or -1 also runs to the end of the list.
        if (indexEnd > size || chunkSize <= 0) {
            indexEnd = size;
        }
    }

    /**
     * 
     * @see com.sap.sl.member.MemberSetIterator#getChildrenIterator()
     */
    public MemberSetIterator getChildrenIterator() {
        return getChildrenIterator(0, -1);
    }

    /**
     * 
     * @see com.sap.sl.member.MemberSetIterator#getChildrenIterator(int, int)
     */
    public MemberSetIterator getChildrenIterator(int startPosition, int chunkSize) {
        // Returns null when the window is exhausted or the current member is not a MemberProvider.
        if (index < indexEnd) {
            Member member = members.get(index);
            if (member instanceof MemberProvider) {
                return new MemberSetIteratorImpl(((MemberProvider)member).getMembers(), startPosition, chunkSize);
            }
        }
        return null;
    }

    /**
     * 
     * @see com.sap.sl.member.MemberSetIterator#hasChildren()
     */
    public boolean hasChildren() {
        return index < indexEnd && members.get(index).isWithChildren();
    }

    /**
     * 
     * @see com.sap.sl.member.MemberSetIterator#hasNext()
     */
    public boolean hasNext() {
        return index < indexEnd;
    }

    /**
     * 
     * @see com.sap.sl.member.MemberSetIterator#next()
     */
    public Member next() {
        // Returns null instead of throwing once the window is used up.
        if (indexEnd <= index) {
            return null;
        } else {
            return members.get(index++);
        }
    }
}
