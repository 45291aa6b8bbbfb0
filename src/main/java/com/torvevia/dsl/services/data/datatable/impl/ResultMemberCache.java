package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.members.impl.ResultMemberImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of {@link ResultMemberImpl}s by key.
 */
abstract class ResultMemberCache {

	/**
	 * Members are keyed by key value when the unique name is discriminant. Otherwise they are
	 * keyed by transient id, falling back to the key value.
	 */
	static ResultMemberCache create(boolean uniqueNameIsDiscriminant) {
		return uniqueNameIsDiscriminant ? new ResultMemberCacheByKey()
				: new ResultMemberCacheByTransientId();
	}

	private final Map<Object, ResultMemberImpl> members = new HashMap<Object, ResultMemberImpl>();


	/**
	 * @param member
	 *            ResultMember to cache
	 * @return key of ResultMember within this MemberMap
	 */
	public Object putMember(ResultMemberImpl member) {
		// A member with an already cached key replaces the earlier entry. The key is returned so
		// callers can reuse it.
		Object memberKey = getMemberKey(member);
		members.put(memberKey, member);

		return memberKey;
	}

	/**
	 * @param member
	 *            ResultMember to look up
	 * @return cached ResultMember that corresponds to the given ResultMember,
	 *         or {@code null} if not found
	 */
	public ResultMemberImpl getMember(ResultMemberImpl member) {
		// Any member with the same key finds the cached instance, not necessarily the one passed
		// in.
		Object memberKey = getMemberKey(member);

		return members.get(memberKey);
	}

	/**
	 * @param member
	 *            ResultMember to look up the parent of
	 * @return parent of the given ResultMember, or {@code null} if not found or
	 *         the given ResultMember does not have a parent
	 */
	public ResultMemberImpl getParent(ResultMemberImpl member) {
		// The parent key is null for a member without a parent. HashMap accepts a null key, so
		// this finds something only if a member was stored under null.
		Object parentKey = getParentKey(member);

		return members.get(parentKey);
	}

	/**
	 * @param member
	 *            ResultMember to get key of
	 * @return key of ResultMember within this MemberMap
	 */
	protected abstract Object getMemberKey(ResultMemberImpl member);

	/**
	 * @param member
	 *            ResultMember to get key of parent of
	 * @return key of parent ResultMember, or {@code null} if the ResultMember
	 *         does not have a parent
	 */
	protected abstract Object getParentKey(ResultMemberImpl member);

	/**
	 * Platform line separator used between entries.
	 */
	private static final String CR = System.getProperty("line.separator");

	/**
	 * @return string representation of this MemberMap
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MemberMap (" + members.size() + " member(s))").append(CR);

		for (Map.Entry<Object, ResultMemberImpl> member : members.entrySet()) {
			sb.append(member.getKey());
			sb.append(" = ");
			sb.append(member.getValue().toString());
			sb.append(CR);
		}

		return sb.toString();
	}	

}
