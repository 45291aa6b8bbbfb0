package com.torvevia.mds.repository;

import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Base of the repository key providers. The value of a key is derived from the name of the key's
 * authority and the key id, so the same key is found again when an archive is read, whether its
 * authority is given with its cluster id or by name alone.
 */
public abstract class AbstractRepositoryKeyProvider implements RepositoryKeyProvider {

	/** Length in bytes of the derived key values. */
	private static final int KEY_LENGTH = 16;

	protected RepositoryKeyProvider.KeyProviderAction action;

	/** The current key; {@link #generate()} gives it its value. */
	protected KeyWrapper keyWrapper;

	public RepositoryKeyProvider.KeyProviderAction getType() {
		return action;
	}

	/**
	 * @return the current key, with a freshly derived value
	 */
	public KeyWrapper getActiveKey() throws ArchiveException {
		generate();
		return keyWrapper;
	}

	public abstract KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId) throws ArchiveException;

	/**
	 * Derives the value of the current key: the first bytes of the SHA-256 hash of its authority
	 * name and key id. A new array is made each time, as a released key is zeroed.
	 */
	protected void generate() {
		KeyAuthority authority = keyWrapper.getAuthority();
		String seed = authority.getName() + "\n\n" + keyWrapper.getKeyId();
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
			keyWrapper.generate(Arrays.copyOf(hash, KEY_LENGTH));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
