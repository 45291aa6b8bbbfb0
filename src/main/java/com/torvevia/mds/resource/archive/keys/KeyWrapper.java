package com.torvevia.mds.resource.archive.keys;

import java.util.Arrays;

public class KeyWrapper {
	public KeyAuthority authority;
	public String keyId;
	public KeyStatus keyStatus;
	public byte[] keyValue;

	/*
	 * This function is used to release the memory occupied by the key value array,
	 * so that it can be garbage collected. For each array, the memory is set to 0.
	 */

	public void releaseKey() {
		// Zeroes the array in place, so any other holder of the same array also sees zeros.
		if (keyValue != null) {
			Arrays.fill(keyValue, 0, keyValue.length, (byte) 0);
		}
		keyValue = null;
	}

	public KeyWrapper() {
	}

	public KeyWrapper(KeyAuthority authority, String keyId, KeyStatus keyStatus, byte[] keyValue) {
		this.authority = authority;
		this.keyId = keyId;
		this.keyStatus = keyStatus;
		this.keyValue = keyValue;
	}

	/**
	 * Unlike the four-argument constructor, this rejects a null authority and leaves keyValue null
	 * until generate is called.
	 */
	public KeyWrapper(KeyAuthority authority, String keyId, KeyStatus keyStatus) {
		if (authority == null)
			throw new IllegalArgumentException();
		this.authority = authority;
		this.keyId = keyId;
		this.keyStatus = keyStatus;
	}

	public KeyAuthority getAuthority() {
		return authority;
	}

	public String getKeyId() {
		return keyId;
	}

	public KeyStatus getKeyStatus() {
		return keyStatus;
	}

	public byte[] getKeyValue() {
		return keyValue;
	}

	public void generate(byte[] value) {
		// The caller's array is kept as is, so releaseKey will zero that same array.
		this.keyValue = value;
	}
}
