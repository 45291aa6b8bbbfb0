/*
 * Supplies encryption-key information for the memory repository around a single key id,
 * "LOCAL_KEY", issued under a "Publisher" key authority.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.mds.repository.AbstractRepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

/**
 * A MemoryRepositoryKeyProvider implementation that publish
 * 
 */
public class MemoryRepositoryKeyProvider extends AbstractRepositoryKeyProvider {
	
	/**
	 * constructor 
	 * @param action
	 */
	public MemoryRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
		// Records the requested action and starts with an ACTIVE LOCAL_KEY wrapper, so a provider
		// holds a key before any lookup.
		this.action = action;
		KeyAuthority keyAuthority = KeyAuthority.KeyAuthorityFactory.create("Publisher");
		keyWrapper = new KeyWrapper(keyAuthority, "LOCAL_KEY", KeyStatus.ACTIVE);
	}

	/**
	 * generate in the memory info regarding the actual encryption key
	 */
	@Override
	public KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId) {
		// Any id other than LOCAL_KEY is rejected with RepositoryException.
		if (!"LOCAL_KEY".equals(keyId)) {
			throw new RepositoryException("Bad Encryption " + keyId);
		}
		// A successful lookup switches the action to AUTHORING and rebuilds the wrapper with the
		// caller's authority before generate() runs, whatever action the constructor received.
		action = RepositoryKeyProvider.KeyProviderAction.AUTHORING;
		keyWrapper = new KeyWrapper(authority, keyId, KeyStatus.ACTIVE);

		generate();
		return keyWrapper;
	}

}
