package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.members.impl.ResultMemberImpl;

/**
 * Cache of {@link ResultMemberImpl}s by transient id. If a member has no transient id,
 * its key is used.
 */
final class ResultMemberCacheByTransientId extends ResultMemberCache {

	@Override
	protected Object getMemberKey(ResultMemberImpl member) {
		// The transient id takes precedence. The key value is used only when it is null, so both
		// kinds of key can share one map.
		Object retVal = member.getTransientIdentifier();

		if (null == retVal) {
			retVal = member.getKeyField().getValue_2();
		}

		return retVal;
	}

	@Override
	protected Object getParentKey(ResultMemberImpl member) {
		// Mirrors getMemberKey: the parent's transient id first, else its unique name.
		Object retVal = member.getParentTransientIdentifier();

		if (null == retVal) {
			retVal = member.getParentUniqueName();
		}

		return retVal;
	}

}
