/*
 * Declares a run of list members by its bounding members, its start index and its size.
 */
package com.sap.sl.lov;

import com.sap.sl.member.Member;

/**
 * A run of consecutive members of a list of values: its first and last member, the index of the
 * first one and the number of members.
 */
public interface MemberInterval {

	Member getStartMember();

	Member getEndMember();

	int getStartIndex();

	int getSize();
}
