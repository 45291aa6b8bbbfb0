/*
 * Key provider of a repository, bound to one KeyProviderAction, which getType reports.
 * Repository.getKeyProvider hands one out per action.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.resource.archive.keys.KeyProvider;

/**
 * The key provider of a repository, for one action on its files.
 */
public interface RepositoryKeyProvider extends KeyProvider {

	/**
	 * What the keys are asked for.
	 */
	enum KeyProviderAction {
		AUTHORING,
		FILE_AUTHORING,
		CONSUMPTION,
		LCM,
		REPOPROXY
	}

	KeyProviderAction getType();
}
