package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.members.impl.ResultMemberImpl;

/**
 * Cache of {@link ResultMemberImpl}s by key; parents are looked up by unique name.
 */
final class ResultMemberCacheByKey extends ResultMemberCache {

	@Override
	protected String getMemberKey(ResultMemberImpl member) {
		// Parent lookups succeed only where a parent's unique name equals the key value it was
		// stored under.
		return member.getKeyField().getValue_2();
	}

	@Override
	protected String getParentKey(ResultMemberImpl member) {
		return member.getParentUniqueName();
	}

}
