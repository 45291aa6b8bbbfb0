/*
 * Holds a member list with a start position and chunk size. Each getHierarchicalIterator call
 * hands out a fresh iterator over that window. The list is kept by reference, so later changes to
 * it appear in new iterators.
 */
package com.torvevia.dsl.services.members.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberSet;
import com.sap.sl.member.MemberSetIterator;

import java.util.List;

public class MemberSetImpl implements MemberSet {
    protected List<? extends Member> members;
    protected int startPosition;
    protected int chunkSize;

    /**
     * Constructor
     * 
     * @param members
     */
    public MemberSetImpl(List<? extends Member> members, int startPosition, int chunkSize) {
        this.members = members;
        this.startPosition = startPosition;
        this.chunkSize = chunkSize;
    }
    
    /**
     * 
     * @see com.sap.sl.member.MemberSet#getHierarchicalIterator()
     */
    public MemberSetIterator getHierarchicalIterator() {
        return new MemberSetIteratorImpl(members, startPosition, chunkSize);
    }

}
