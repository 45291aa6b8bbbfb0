/*
 * Factory that hands archive code a KeyProvider for published content; create returns a
 * LocalRepositoryKeyProvider in CONSUMPTION mode. The nested PublishingKeyProvider wraps a
 * provider of that same kind, always asks it for the "Publisher" authority, and turns
 * SecurityException into ArchiveException.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

public class PublishingKeyProviderFactory implements KeyProvider.KeyProviderFactory {

	static class PublishingKeyProvider implements KeyProvider {

		 private final RepositoryKeyProvider repoKeyProvider = new LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction.CONSUMPTION);
		 
		 public PublishingKeyProvider() {
		 }
		
		@Override
		public KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId)
				throws ArchiveException {
			try {
				// The caller's authority is ignored; in CONSUMPTION mode the delegate returns a
				// wrapper carrying "Publisher".
				KeyWrapper kw = this.repoKeyProvider.retrieveKeyById(KeyAuthority.KeyAuthorityFactory.create("Publisher"), keyId);
				// A wrapper without an authority counts as an invalid cipher rather than a usable
				// key.
				if (kw.getAuthority() == null)
					throw ArchiveException.buildInvalidCipher(null);
				
				return kw;
			} catch (final SecurityException e) {
				throw ArchiveException.buidNoActiveKeyException(e);
			}
		}

		@Override
		public KeyWrapper getActiveKey() throws ArchiveException {
			try {
				return this.repoKeyProvider.getActiveKey();
			} catch (final SecurityException e) {
				throw ArchiveException.buildCipherCantRetrieveKey(e);
			}
		}

	}
	
	@Override
	public KeyProvider create() {
		// A fresh provider per call, so no keyWrapper state is shared between callers.
		return new LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction.CONSUMPTION);
	}

}
