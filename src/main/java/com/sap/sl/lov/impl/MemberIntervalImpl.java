/*
 * Immutable value describing a run of members by its first and last member, the index of the
 * first, and the count. The constructor checks nothing, so it accepts a null member, a negative
 * index, or a size that disagrees with the two members.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.MemberInterval;
import com.sap.sl.member.Member;

/**
 * A run of consecutive members of a list of values.
 */
public class MemberIntervalImpl implements MemberInterval {

	private final Member startMember;

	private final Member endMember;

	private final int startIndex;

	private final int size;

	public MemberIntervalImpl(Member startMember, Member endMember, int startIndex, int size) {
		this.startMember = startMember;
		this.endMember = endMember;
		this.startIndex = startIndex;
		this.size = size;
	}

	@Override
	public Member getStartMember() {
		return startMember;
	}

	@Override
	public Member getEndMember() {
		return endMember;
	}

	@Override
	public int getStartIndex() {
		return startIndex;
	}

	@Override
	public int getSize() {
		return size;
	}
}
