/*
 * Offers members either in chunks through the two-argument getMembers or all at once; the
 * no-argument form returns a list typed to any Member subtype.
 */
package com.sap.sl.member;

import java.util.List;

/**
 * Something that holds members: a member with children, a list of values.
 */
public interface MemberProvider {

	/** @return the members from the start index, at most chunkSize of them (all when negative) */
	List<Member> getMembers(int startIndex, int chunkSize);

	List<? extends Member> getMembers();
}
