/*
 * Holds a path as an ordered list of string segments, built from a list or from members one
 * segment each, and keeps its own copy of that list; equality, hashing and text all come from the
 * list.
 */
package com.sap.sl.member.impl;

import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A member path held as its list of segments.
 */
public class MemberPathImpl implements MemberPath {

	private final List<String> segments;

	public MemberPathImpl(List<String> segments) {
		// A null list gives an empty path; any other list is copied, so later changes to the
		// caller's list leave this path unchanged.
		this.segments = segments == null ? Collections.<String> emptyList() : new ArrayList<String>(segments);
	}

	/**
	 * @return the path made of the keys of the given members (a member without key gives its
	 *         identifier); an empty path for null
	 */
	public static MemberPath fromMembers(List<Member> members) {
		List<String> segments = new ArrayList<String>();
		if (members != null) {
			for (Member member : members) {
				Field key = member.getKeyField();
				// One segment per member, in list order: the key field's value if there is a key,
				// else the identifier.
				segments.add(key != null ? key.getValue_2() : member.getIdentifier());
			}
		}
		return new MemberPathImpl(segments);
	}

	@Override
	public int getSegmentsCount() {
		return segments.size();
	}

	@Override
	public String getSegment(int index) {
		return segments.get(index);
	}

	@Override
	public boolean equals(Object other) {
		// Equal only to another MemberPathImpl with the same segments in the same order, which
		// matches hashCode.
		return other instanceof MemberPathImpl && segments.equals(((MemberPathImpl) other).segments);
	}

	@Override
	public int hashCode() {
		return segments.hashCode();
	}

	@Override
	public String toString() {
		return segments.toString();
	}
}
