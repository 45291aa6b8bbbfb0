/*
 * Supplies the keys that ciphers encrypt and decrypt archive entries with.
 */
package com.torvevia.mds.resource.archive.keys;

import com.torvevia.mds.resource.archive.ArchiveException;

/**
 * Gives the keys that cipher archives: the active key to write with, and the key named in an
 * archive to read it.
 */
public interface KeyProvider {

	/**
	 * Creates the key providers of the resource sets.
	 */
	interface KeyProviderFactory {
		KeyProvider create();
	}

	KeyWrapper getActiveKey() throws ArchiveException;

	/**
	 * A cipher's read uses this to check that the key named in the header can be had.
	 */
	KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId) throws ArchiveException;
}
