/*
 * Hashes with SHA-1 and returns lowercase hexadecimal as ASCII bytes; strings are UTF-8 encoded
 * first.
 */
package com.torvevia.mds.repository.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests the data of repository files: the hexadecimal SHA-1 hash, as ASCII bytes.
 */
public final class Digest {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	private Digest() {
	}

	public static byte[] getDigest(String data) {
		return getDigest(data.getBytes(StandardCharsets.UTF_8));
	}

	public static byte[] getDigest(byte[] data) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-1").digest(data);
			// Two hex digits per hash byte: the 20 SHA-1 bytes give 40.
			byte[] hex = new byte[hash.length * 2];
			for (int i = 0; i < hash.length; i++) {
				// The mask drops the sign extension of a negative byte. For 0xA7, (0xA7>>4)&0xF =
				// 10 gives 'a', and 0xA7&0xF = 7 gives '7'.
				hex[2 * i] = (byte) HEX[(hash[i] >> 4) & 0xF];
				hex[2 * i + 1] = (byte) HEX[hash[i] & 0xF];
			}
			return hex;
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
